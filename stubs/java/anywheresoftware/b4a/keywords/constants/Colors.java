// Stand-in for the B4A runtime's Colors.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    public static final int White = Color.WHITE;
    public static final int Green = Color.GREEN;
    public static final int Red = Color.RED;

    public static int RGB(int r, int g, int b) {
        return Color.rgb(r, g, b);
    }
}
