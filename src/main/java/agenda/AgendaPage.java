/*
 * Both methods take no arguments, so each page must keep its own data.
 */
package agenda;

/**
 * A week-agenda page that YearPagerAdapter has on screen: RefreshTask hands it the freshly loaded
 * days, then has it redraw.
 */
public interface AgendaPage {
    void reloadEvents();

    void refreshView();
}
