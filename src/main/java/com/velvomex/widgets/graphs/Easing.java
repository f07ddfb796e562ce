/*
 * Static easing curves map an elapsed fraction and a total change to the change reached so far, in
 * "in", "out" and "in-out" variants per curve family. Out variants shift time down by one so the
 * curve starts steep and flattens toward total. In-out variants double time, use the in curve for
 * the first half and a mirrored out curve for the second, meeting at total/2.
 */
package com.velvomex.widgets.graphs;

/**
 * Class: Easing
 *
 * This class lets your animate properties using different easing functions
 *
 *Method names here are pretty self explanatory
 *
 *In these functions
 *
 * time is the percentage amount (between 0.0 and 1.0) that the animation has been playing for
 * total is the total amount of change you want to make in that time
 * And the return value is the amount you will want to change the parameter
 */
public class Easing {

    static double linearTween(double time, double total){
        return total * time;
    }

    static double easeInQuad(double time, double total){
        return total * time * time;
    }

    static double easeOutQuad(double time, double total){
        // This expands to total·(2t − t²), so t = 0.5 already yields 0.75 of total.
        return -total * time * (time - 2.0);
    }

    static double easeInOutQuad(double time, double total){
        time *= 2.0;
        if (time < 1.0) return total/2.0 * time * time;
        // In the second half, t = 0.75 doubles to 1.5, becomes 0.5 here, and yields 0.875 of
        // total.
        time--;
        return -total/2.0 * (time * (time - 2.0) - 1.0);
    }

    static double easeInCubic(double time, double total) {
        return total * time * time * time;
    }

    static double easeOutCubic(double time, double total) {
        // With time shifted to t − 1, t = 0.5 gives −0.125 + 1 = 0.875 of total.
        time--;
        return total * (time * time * time + 1.0);
    }

    static double easeInOutCubic(double time, double total) {
        time *= 2.0;
        if (time < 1.0) return total / 2.0 * time * time * time;
        // t = 0.75 doubles to 1.5 and becomes −0.5 here, giving (−0.125 + 2)/2 = 0.9375 of total.
        time -= 2.0;
        return total / 2.0 * (time * time * time + 2.0);
    }

    //////////////////////QUARTIC//////////////////////////////
    static double easeInQuart(double time, double total){
        return total * time * time * time * time;
    }

    static double easeOutQuart(double time, double total){
        // t = 0.5 gives 1 − 0.0625 = 0.9375 of total.
        time--;
        return -total * (time * time * time * time - 1.0);
    }

    static double easeInOutQuart(double time, double total){
        time *= 2.0;
        if (time < 1.0) return total / 2.0 * time * time * time * time;
        time -= 2.0;
        return -total / 2.0 * (time * time * time * time - 2.0);
    }


    //////////////////////QUINTIC////////////////
    static double easeInQuint(double time, double total){
        return total * time * time * time * time * time;
    }

    static double easeOutQuint(double time, double total){
        time--;
        return total * (time * time * time * time * time + 1.0);
    }

    static double easeInOutQuint(double time, double total){
        time *= 2.0;
        if (time < 1.0) return total / 2.0 * time * time * time * time * time;
        time -= 2.0;
        return total / 2.0 * (time * time * time * time * time + 2.0);
    }

    static double easeInSine(double time, double total){
        return -total * Math.cos(time * (Math.PI / 2.0)) + total;
    }

    static double easeOutSine(double time, double total){
        return total * Math.sin(time * (Math.PI / 2.0));
    }

    static double easeInOutSine(double time, double total){
        return -total / 2.0 * (Math.cos(Math.PI * time) - 1.0);
    }

    static double easeInExpo(double time, double total){
        // At time 0 this still returns total/1024 rather than zero, and it reaches total exactly
        // at time 1.
        return total * Math.pow(2.0, 10.0 * (time - 1.0));
    }

    static double easeOutExpo(double time, double total){
        return total * (-Math.pow(2.0, -10.0 * time) + 1.0);
    }

    static double easeInOutExpo(double time, double total){
        time *= 2.0;
        if (time < 1.0) return total/2.0 * Math.pow( 2.0, 10.0 * (time - 1.0));
        // The prefix decrement applies before the power, so t = 0.5 gives time 0 and exactly
        // total/2, matching the first branch at the midpoint.
        return total/2.0 * (-Math.pow( 2.0, -10.0 * --time ) + 2.0);
    }

    static double easeInCirc(double time, double total){
        // Time outside −1..1 makes the square-root argument negative, and Math.sqrt then returns
        // NaN.
        return -total * (Math.sqrt(1.0 - time * time) - 1.0);
    }

    static double easeOutCirc(double time, double total){
        time--;
        return total * Math.sqrt(1.0 - time * time);
    }

    static double easeInOutCirc(double time, double total){
        time *= 2.0;
        if (time < 1.0) return -total/2.0 * (Math.sqrt(1.0 - time * time) - 1.0);
        time -= 2.0;
        return total/2.0 * (Math.sqrt(1.0 - time * time) + 1.0);
    }
}
