package com.dorsanor.app;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Properties;

/**
 * The host's settings for the app under Robolectric: the stand-ins' settings from stubs/standin.properties
 * (a system property given on the command line wins), and Fresco's native loader in test mode before
 * MyApplication starts Fresco.
 */
public class AppTestRunner extends RobolectricTestRunner {

    static {
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream("stubs/standin.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("stubs/standin.properties", e);
        }
        for (Map.Entry<Object, Object> setting : settings.entrySet()) {
            if (System.getProperty((String) setting.getKey()) == null) {
                System.setProperty((String) setting.getKey(), (String) setting.getValue());
            }
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        sandbox.getRobolectricClassLoader().loadClass("com.facebook.soloader.SoLoader")
                .getMethod("setInTestMode").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
