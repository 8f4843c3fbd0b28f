/*
 * Compiles the source files named on the command line with the JDK's own compiler and walks the
 * elements they declare, printing each element's kind and what each ElementUtils check answers for
 * it.
 */
import static com.dalraro.easyabac.processor.utils.ElementUtils.*;

import com.sun.source.util.JavacTask;
import javax.lang.model.element.Element;
import javax.lang.model.util.ElementScanner9;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/** Prints each element of the sources given, its kind and each check's answer. */
public class ElementUtilsExample {

    public static void main(final String[] args) throws Exception {
        final JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        new ElementScanner9<Void, Void>() {
            @Override
            public Void scan(final Element element, final Void unused) {
                System.out.printf("%s %s method=%b class=%b annotation=%b parameter=%b"
                        + " publicInstanceMethod=%b%n", element.getKind(), element,
                        isMethod(element), isClass(element), isAnnotation(element),
                        isParameter(element), isPublicInstanceMethod(element));
                // Handing on to the superclass visits the element and scans the elements it
                // encloses, so members, parameters and nested types get printed, not just the
                // top-level types.
                return super.scan(element, unused);
            }
        }.scan(((JavacTask) compiler.getTask(null, null, null, null, null,
                compiler.getStandardFileManager(null, null, null).getJavaFileObjects(args)))
                .analyze(), null);
    }
}
