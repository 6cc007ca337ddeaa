/*
 * Displays its own layout when created and otherwise carries standalone helpers with no fields and
 * no calls between them. These are static methods that print Hello, clock checks that print one of
 * three lines, getters that each return a new Date, methods that always throw a wrapped exception,
 * and empty ten-step loops. Nothing in onCreate calls a helper.
 */
package com.lannotor.qiushuo.ui.cfycld3;

import android.app.Activity;
import android.os.Bundle;

import com.lannotor.qiushuo.R;

import java.util.Date;

public class Hiviqq16Activity extends Activity {
    /**
     * The args parameter is never read, so any array or null is accepted; each call writes one
     * line to standard output.
     */
    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call throws; the RuntimeException carries as its cause a checked Exception with the
     * message Failed.
     */
    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Rethrowing unchecked lets this method skip a throws clause, and the cause keeps the
            // first exception's stack trace inside the new one.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations, i from 0 to 9; nothing outside the loop changes.
     */
    public void countLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock once as start; each comparison below then takes its own newer reading.
     */
    public void printTimeLog() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Only a system clock moved backwards between reads brings this line, since
            // currentTimeMillis is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when the equality test's reading still lies in the baseline millisecond,
            // e.g. both read 5000; a clock at 5001 falls through to the last branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printTimeNow () {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printTimeState () {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same fixed Hello as the other static printers in this class; args is not
     * consulted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void printTimeReport () {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printMomentCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date for the current instant; separate calls give separate objects, even
     * within one millisecond.
     */
    public Date getDate() {
        return new Date();
    }

    public void printTimeComparison() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getClockDate() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Does no work per iteration and neither sleeps nor yields the thread.
     */
    public void busyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public Date getNowDate() {
        return new Date();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Another new-Date getter; the value reflects the call time, not the time the activity was
     * created.
     */
    public Date getDateNow() {
        return new Date();
    }

    public Date getNow() {
        return new Date();
    }

    /**
     * Entry point Android calls when creating the activity; savedInstanceState is null on first
     * launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before any other setup, because Android throws if an activity's onCreate does
        // not reach the superclass.
        super.onCreate(savedInstanceState);
        // Sets the activity's content from this class's own layout resource.
        setContentView(R.layout.ic_com_lannotor_qiushuo_ui_cfycld3_activity_hiviqq16);

    }
}
