// Stand-in for the week-view library's default callback run after a jump to a date; it does nothing.
package views;

public final class WeekViewDefaultStyle implements Runnable {
    @Override
    public void run() {
    }
}
