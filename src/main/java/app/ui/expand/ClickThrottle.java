/*
 * Tells whether this call came within intervalMillis of the previous call, and records the time on
 * every call.
 */
package app.ui.expand;

public class ClickThrottle {
    public long lastTime;
    public int intervalMillis;

    public ClickThrottle(int interval) {
        this.lastTime = 0L;
        this.intervalMillis = interval;
    }

    public boolean isWithinInterval() {
        // For example, with an interval of 500, calls at t and t+300 return false then true. Since
        // the time is updated even on true, clicks every 400 ms keep returning true.
        boolean flag = System.currentTimeMillis() - this.lastTime <= this.intervalMillis;
        this.lastTime = System.currentTimeMillis();
        return flag;
    }
}
