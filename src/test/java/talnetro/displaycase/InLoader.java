package talnetro.displaycase;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

import sun.reflect.ReflectionFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.fabricmc.loader.Launcher;

/** Runs each test on the copy of its class that the loader stand-in loads, with the mod started and its mixins applied. */
public class InLoader implements InvocationInterceptor {
    /** The test class outside the loader is only a handle, made without running its constructor. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T interceptTestClassConstructor(Invocation<T> invocation, ReflectiveInvocationContext<Constructor<T>> call, ExtensionContext context) throws Throwable {
        // The original construction is skipped; only an empty handle is needed outside the loader.
        invocation.skip();
        // Uses Object's constructor, so no field initializer or constructor of the test class
        // runs.
        return (T) ReflectionFactory.getReflectionFactory().newConstructorForSerialization(call.getTargetClass(), Object.class.getConstructor()).newInstance();
    }

    @Override
    public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> call, ExtensionContext context) throws Throwable {
        invocation.skip();
        // The same-named class from the booted loader, so its code sees the mod started.
        Class<?> type = Launcher.boot().loadClass(call.getTargetClass().getName());
        // Found by name alone with no parameters, so test methods must take none.
        Method method = type.getDeclaredMethod(call.getExecutable().getName());
        method.setAccessible(true);
        try {
            // A fresh instance per test, built inside the loader, where its initializers and
            // constructor do run.
            var constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            method.invoke(constructor.newInstance());
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so JUnit reports the test's own assertion error.
            throw e.getCause();
        }
    }
}
