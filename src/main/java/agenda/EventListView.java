package agenda;

/**
 * Type of YearPagerAdapter.dataSource, which nothing reads; the page role is AgendaPage.
 */
public interface EventListView extends AgendaPage {
}
