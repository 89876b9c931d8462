package agenda;

/**
 * A week-agenda page that YearPagerAdapter keeps as its data source: RefreshTask hands it the
 * freshly loaded days, then has it redraw.
 */
public interface EventListView {
    void reloadEvents();

    void refreshView();
}
