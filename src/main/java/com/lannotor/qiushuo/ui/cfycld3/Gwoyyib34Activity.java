/*
 * Shows one layout when Android creates the activity, and otherwise holds standalone helpers that
 * keep no fields and do not call one another. The helpers repeat a few shapes: clock checks that
 * print one of three lines, getters that return a new Date, methods that always throw a wrapped
 * exception, empty ten-step loops and static greeting printers. onCreate calls none of them, so
 * they run only when some caller invokes them, in any order.
 */
package com.lannotor.qiushuo.ui.cfycld3;

import android.app.Activity;
import android.os.Bundle;

import com.lannotor.qiushuo.R;

import java.util.Date;

public class Gwoyyib34Activity extends Activity {
    /**
     * Takes one wall-clock reading as the baseline, compares it with later readings and prints
     * exactly one of three messages.
     */
    public void printTimeComparison () {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system clock rather than a monotonic one, so this branch
        // runs only if the clock is set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The equality test takes a fresh reading instead of reusing the one compared above,
            // so this line prints when that third read still lands in the baseline millisecond,
            // e.g. start 1000 and reading 1000.
            System.out.println("Time stood still!");
        } else {
            // Reached when the newer reading is past the baseline, e.g. start 1000 and reading
            // 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date on each call, set to the moment of the call, so callers can modify the
     * returned object without affecting one another.
     */
    public Date getDate() {
        return new Date();
    }

    /**
     * Never returns normally: every call ends by throwing a RuntimeException.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping turns the checked exception into an unchecked one, so callers need no
            // throws clause, while getCause still returns the original Exception carrying the
            // message Failed.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it does not sleep, wait or change any state.
     */
    public void busyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same three-way clock check as printTimeComparison, with each test taking its own reading.
     */
    public void printClockStatus() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNow() {
        return new Date();
    }

    public void printTimeMessage () {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * Static and ignores args, so it can be called without an activity instance and with any
     * array, including null; it prints Hello on its own line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedFailure() {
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

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public static void sayWelcome(String[] args) {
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

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void printTimeSnapshot () {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    public Date getClockDate() {
        return new Date();
    }

    public void printTimeCheck() {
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
     * Ten empty iterations and nothing else; no timer or sleep is involved, so its running time is
     * only that of the loop.
     */
    public void spinDelay() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {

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

    public static void sayHelloText(String[] args) {
        System.out.println("Hello");
    }

    public void printTimeOrder () {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void sleepLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Runs when Android creates the activity; savedInstanceState is null on a first launch and
     * holds earlier saved state when the activity is recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires this superclass call; skipping it makes Android throw once
        // onCreate returns.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window content.
        setContentView(R.layout.ic_com_lannotor_qiushuo_ui_cfycld3_activity_gwoyyib34);

    }
}
