// Stand-in for B4A's HttpUtils2 HttpJob: one HTTP request, run by httputils2service.
package anywheresoftware.b4a.samples.httputils2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.BA;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;

public class httpjob {
    public String _jobname = "";
    public boolean _success;
    public String _errormessage = "";
    BA ba;
    byte[] response;

    /** jobdone is raised through ba, the target module's processBA. */
    public String _initialize(BA ba, String name, Object target) {
        // target goes unused here, whereas the real HttpJob keeps it and calls JobDone in that
        // module.
        this.ba = ba;
        _jobname = name;
        return "";
    }

    /** Posts text as a form. */
    public String _poststring(String link, String text) {
        httputils2service._submitjob(this, link, text.getBytes(StandardCharsets.UTF_8));
        return "";
    }

    public String _download(String link) {
        httputils2service._submitjob(this, link, null);
        return "";
    }

    /** A failed or released job has no response to read. */
    public String _getstring() throws FileNotFoundException {
        if (response == null)
            throw new FileNotFoundException("no response for job " + _jobname);
        return new String(response, StandardCharsets.UTF_8);
    }

    public Bitmap _getbitmap() {
        return BitmapFactory.decodeByteArray(response, 0, response.length);
    }

    public String _release() {
        response = null;
        return "";
    }
}
