// Stand-in for the B4A runtime's AbsObjectWrapper: a B4A object over the Android object it wraps.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
    private T object;

    /**
     * Gives null when nothing was set, unlike B4A, which throws that the object should first be
     * initialized.
     */
    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }
}
