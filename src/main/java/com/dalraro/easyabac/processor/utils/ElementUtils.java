package com.dalraro.easyabac.processor.utils;

import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.Modifier;

/**
 * Common utilities for {@link javax.lang.model.element.Element}'s objects
 */
public class ElementUtils {

    /**
     * Private so the class is never instantiated; all members are static helpers.
     */
    private ElementUtils() {
    }

    /**
     * Does the element is a {@link ElementKind#METHOD}
     * @param element the element
     * @return true if the parameter is a method, otherwise false
     */
    public static boolean isMethod(final Element element) {
        // Compares only the kind, so a method in an interface or in an annotation type also
        // counts.
        return element.getKind() == ElementKind.METHOD;
    }

    /**
     * Does the element is a {@link ElementKind#CLASS}
     * @param element the element
     * @return true if the parameter is a class, otherwise false
     */
    public static boolean isClass(final Element element) {
        return element.getKind() == ElementKind.CLASS;
    }

    /**
     * Matches only annotation type declarations. ElementKind gives them their own ANNOTATION_TYPE
     * kind, so isClass returns false for them.
     */
    public static boolean isAnnotation(final Element element) {
        return element.getKind() == ElementKind.ANNOTATION_TYPE;
    }

    /**
     * Does the element is a {@link ElementKind#PARAMETER}
     * @param element the element
     * @return true if the parameter is a method parameter, otherwise false
     */
    public static boolean isParameter(final Element element) {
        return element.getKind() == ElementKind.PARAMETER;
    }

    private static boolean isPublic(final Element element) {
        return element.getModifiers().contains(Modifier.PUBLIC);
    }

    private static boolean isStatic(final Element element) {
        return element.getModifiers().contains(Modifier.STATIC);
    }

    /**
     * Does the method is a public instance method (not a static method)
     * @param element the element
     * @return true if the elements is a public method, otherwise false
     */
    public static boolean isPublicInstanceMethod(final Element element) {
        // The kind check runs first, so a public non-static field or class is not accepted. A
        // constructor also fails, because its kind is CONSTRUCTOR rather than METHOD.
        return isMethod(element) && isPublic(element) && !isStatic(element);
    }
}
