/*
 * Builds an activity that only inflates its layout on creation, plus standalone helpers that share
 * no state and are not called from onCreate or from each other. They come in a few repeated forms:
 * always-throwing methods that wrap a checked exception, clock checks printing one of three
 * messages, getters returning a new Date, static Hello printers and empty ten-step loops.
 */
package com.lannotor.qiushuo.ui.cfycld3;

import android.app.Activity;
import android.os.Bundle;

import com.lannotor.qiushuo.R;

import java.util.Date;

public class Hvkejz25Activity extends Activity {
    /**
     * Never completes normally; the thrown RuntimeException wraps an Exception whose message is
     * Failed.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked exception is caught right away and rethrown unchecked, so no throws
            // clause is needed and getCause returns the original.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares a baseline wall-clock reading with later readings and prints one line describing
     * the result.
     */
    public void printTimeNow () {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Reachable only if the system clock is adjusted backwards between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when the reading taken by the equality test matches start, e.g. both 2000; a
            // reading of 2001 goes to the last branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedStatus() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A new Date per call, stamped with the call time.
     */
    public Date getNowDate() {
        return new Date();
    }

    /**
     * Static, so no activity instance is needed; args is ignored and may be null.
     */
    public static void printHelloSystem(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loops i from 0 to 9 with nothing in the body and no waiting.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void printTimeMessage() {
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

    public Date getTodayDate() {
        return new Date();
    }

    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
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

    public Date getNow() {
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public Date getDate() {
        return new Date();
    }

    public void sleepLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Called by Android at creation; savedInstanceState is non-null only when the activity is
     * recreated with saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass call and throws if onCreate skips it.
        super.onCreate(savedInstanceState);
        // Inflates this activity's layout resource as its content view.
        setContentView(R.layout.ic_com_lannotor_qiushuo_ui_cfycld3_activity_hvkejz25);

    }

    /**
     * Same wrap-and-throw shape as the other throwWrapped methods; callers always receive the
     * RuntimeException.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getClockDate() {
        return new Date();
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

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Three-way clock check; each test reads the clock afresh, so up to three readings are taken
     * when the first test fails.
     */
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

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Ten empty iterations; it returns without changing any state.
     */
    public void spinDelay() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
