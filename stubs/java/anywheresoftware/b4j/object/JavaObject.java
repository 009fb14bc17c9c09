// Stand-in for the JavaObject library: calls methods by name on an object, or static ones on a class.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** The current activity. */
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.activityContext());
        return this;
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    /** The method of that name whose parameters take the arguments' types; static on a class. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        boolean onClass = target instanceof Class;
        Class<?> type = onClass ? (Class<?>) target : target.getClass();
        if (args == null)
            args = new Object[0];
        for (Method m : type.getMethods())
            if (m.getName().equals(name) && takes(m.getParameterTypes(), args))
                return m.invoke(onClass ? null : target, args);
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    private static boolean takes(Class<?>[] parameters, Object[] args) {
        if (parameters.length != args.length)
            return false;
        for (int i = 0; i < args.length; i++)
            if (args[i] == null ? parameters[i].isPrimitive() : !MethodType.methodType(parameters[i]).wrap().returnType().isInstance(args[i]))
                return false;
        return true;
    }
}
