/*
 * Writes a one-file source to a temporary directory and has the JDK compiler analyze it once
 * before the tests. Each declared element is kept under its string form, so the tests can look up
 * elements such as A, m(int) or p and assert what each ElementUtils check answers.
 */
package com.dalraro.easyabac.processor.utils;

import static com.dalraro.easyabac.processor.utils.ElementUtils.*;
import static org.junit.Assert.*;

import com.sun.source.util.JavacTask;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import javax.lang.model.element.Element;
import javax.lang.model.util.ElementScanner9;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;
import org.junit.BeforeClass;
import org.junit.Test;

/** The checks, on what the JDK's compiler gives for a small source. */
public class ElementUtilsTest {

    /**
     * Filled once by analyze; a later element with the same string form replaces an earlier one.
     */
    private static final Map<String, Element> ELEMENTS = new HashMap<>();

    @BeforeClass
    public static void analyze() throws Exception {
        // The file is named A.java because javac requires the public class A to be declared in a
        // file of that name.
        final Path source = Files.writeString(Files.createTempDirectory(null).resolve("A.java"),
                "public class A { public A() {} public int f; public void m(int p) {}"
                        + " public static void s() {} void d() {} }"
                        + " interface I { void m(); } @interface N { int v(); } enum E {}");
        final JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        new ElementScanner9<Void, Void>() {
            @Override
            public Void scan(final Element element, final Void unused) {
                ELEMENTS.put(element.toString(), element);
                return super.scan(element, unused);
            }
        }.scan(((JavacTask) compiler.getTask(null, null, null, null, null,
                compiler.getStandardFileManager(null, null, null).getJavaFileObjects(source)))
                .analyze(), null);
    }

    @Test
    public void tellsKinds() {
        assertTrue(isClass(ELEMENTS.get("A")));
        assertFalse(isClass(ELEMENTS.get("I")));
        assertFalse(isClass(ELEMENTS.get("N")));
        assertFalse(isClass(ELEMENTS.get("E")));
        assertTrue(isAnnotation(ELEMENTS.get("N")));
        assertFalse(isAnnotation(ELEMENTS.get("I")));
        // v() is an annotation member, which the check still treats as a method.
        assertTrue(isMethod(ELEMENTS.get("v()")));
        assertTrue(isParameter(ELEMENTS.get("p")));
        assertFalse(isParameter(ELEMENTS.get("f")));
    }

    @Test
    public void picksPublicInstanceMethods() {
        for (final String method : new String[] {"m(int)", "m()", "v()"}) {
            assertTrue(method, isPublicInstanceMethod(ELEMENTS.get(method)));
        }
        // The class, the constructor, the field, the static s() and the package-private d() must
        // all be rejected.
        for (final String other : new String[] {"A", "A()", "f", "s()", "d()"}) {
            assertFalse(other, isPublicInstanceMethod(ELEMENTS.get(other)));
        }
    }
}
