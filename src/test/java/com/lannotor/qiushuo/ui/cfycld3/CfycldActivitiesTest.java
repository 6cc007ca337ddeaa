/*
 * Runs three activities under Robolectric and drives their helper methods by reflection, picking
 * each group by name, parameter count or return type. The shared call helper invokes every
 * matching method on a freshly built activity, records each return value or thrown cause, and
 * stores what each call printed in printed for the tests to check. Only the layout test starts the
 * activities through setup.
 */
package com.lannotor.qiushuo.ui.cfycld3;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The three plain activities: each opens with its layout, and each group of helpers does what its
 * comments say. The helpers are found by their shape, so every one of them is called.
 */
@RunWith(RobolectricTestRunner.class)
public class CfycldActivitiesTest {

    private static final List<Class<? extends Activity>> ACTIVITIES =
            Arrays.asList(Gwoyyib34Activity.class, Hiviqq16Activity.class, Hvkejz25Activity.class);

    /**
     * Holds one entry per invoked method, in call order; it grows across calls within a test
     * unless cleared.
     */
    private final List<String> printed = new ArrayList<>();

    /** Calls every helper of every activity that matches, with args, and returns what each returned. */
    private List<Object> call(Predicate<Method> which, Object... args) throws Exception {
        List<Object> results = new ArrayList<>();
        PrintStream out = System.out;
        for (Class<? extends Activity> type : ACTIVITIES) {
            // get() without setup() skips onCreate, so the helpers run on a bare instance.
            Activity activity = Robolectric.buildActivity(type).get();
            for (Method method : type.getDeclaredMethods()) {
                if (!which.test(method)) continue;
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Each call gets its own buffer, so one entry of printed is exactly what that
                // method wrote.
                System.setOut(new PrintStream(bytes));
                try {
                    results.add(method.invoke(activity, args));
                } catch (InvocationTargetException e) {
                    // A helper that throws is recorded as its own exception, unwrapped from the
                    // reflection wrapper, so tests can inspect it.
                    results.add(e.getCause());
                } finally {
                    // Restores the real stream even when invoke fails for another reason.
                    System.setOut(out);
                }
                printed.add(bytes.toString());
            }
        }
        // Fails when the filter matched no method, so no test passes without calling anything.
        assertFalse(results.isEmpty());
        return results;
    }

    @Test
    public void eachOpensWithItsLayout() {
        for (Class<? extends Activity> type : ACTIVITIES) {
            // setup() runs the lifecycle up to resume, so onCreate has set the content view.
            Activity activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(1, content.getChildCount());
            assertTrue(content.getChildAt(0) instanceof FrameLayout);
        }
    }

    @Test
    public void clockChecksPrintOneOfTheirThreeLines() throws Exception {
        // Matches parameterless methods whose names start with print; each must print exactly one
        // of the three lines, newline included.
        call(m -> m.getName().startsWith("print") && m.getParameterCount() == 0);
        List<String> lines = Arrays.asList("Time travelling, woo hoo!\n", "Time stood still!\n", "Ok, time still moving forward\n");
        for (String line : printed) {
            assertTrue(line, lines.contains(line));
        }
    }

    @Test
    public void dateGettersReturnTheCurrentTime() throws Exception {
        long before = System.currentTimeMillis();
        // before is read first, so each returned Date must fall between it and the check's own
        // clock reading.
        for (Object date : call(m -> m.getReturnType() == Date.class)) {
            long time = ((Date) date).getTime();
            assertTrue(before <= time && time <= System.currentTimeMillis());
        }
    }

    @Test
    public void throwWrappedThrowsTheCheckedFailureAsCause() throws Exception {
        for (Object thrown : call(m -> m.getName().startsWith("throwWrapped"))) {
            assertEquals(RuntimeException.class, thrown.getClass());
            Throwable cause = ((Throwable) thrown).getCause();
            assertEquals(Exception.class, cause.getClass());
            assertEquals("Failed", cause.getMessage());
        }
    }

    @Test
    public void helloPrintersPrintHelloWhateverArgsIs() throws Exception {
        // Covers a null array, an empty one and one with an element.
        for (String[] args : Arrays.asList(null, new String[0], new String[]{"x"})) {
            printed.clear();
            // The cast makes the array a single argument; without it the String[] would itself be
            // taken as the varargs array, and null as no arguments.
            call(m -> Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1, (Object) args);
            for (String line : printed) {
                assertEquals("Hello\n", line);
            }
        }
    }

    @Test
    public void loopsReturn() throws Exception {
        // matches needs the whole name, so this picks names ending in Loop, Wait or Delay; a void
        // method yields null from invoke, so this checks that each call returns.
        for (Object result : call(m -> m.getName().matches(".*(Loop|Wait|Delay)"))) {
            assertNull(result);
        }
    }
}
