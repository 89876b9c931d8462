/*
 * Serves two roles through the same three fields. As an InstanceProvider, get pulls values from
 * two wrapped providers and reads a context through the third object, then builds a new e_2 on
 * every call; nothing is cached. The RelativeLayout constructor instead stores a layout's root,
 * month view and inner layout. The rootView, weekView and contextProvider aliases expose those
 * fields under the names other readers use.
 */
package app.view;

import android.content.Context;
import android.widget.RelativeLayout;

import inject.InstanceProvider;

import com.ralrazo.reminder.event.businesscalendars.customViews.JCalendarMonthView;
import com.google.android.play.core.appupdate.zzc;

/**
 * Either provides an update manager built from three providers, or holds the views of a layout.
 */
public final class AppUpdateManagerProvider implements InstanceProvider<Object> {

  public final Object rootOrProvider;

  public final Object monthViewOrContextProvider;

  public final Object layoutOrProvider;

  /** The layout constructors' views under the names their fragments and adapters read. */
  public Object rootView, weekView, contextProvider;

  /**
   * Argument order differs from field order: the second argument goes to layoutOrProvider and the
   * third to monthViewOrContextProvider.
   */
  public AppUpdateManagerProvider(Object rootOrProvider, Object layoutOrProvider,
      Object monthViewOrContextProvider) {
    this.rootOrProvider = rootOrProvider;
    this.layoutOrProvider = layoutOrProvider;
    this.monthViewOrContextProvider = monthViewOrContextProvider;
    this.rootView = rootOrProvider;
    this.weekView = monthViewOrContextProvider;
  }

  public AppUpdateManagerProvider(RelativeLayout root, JCalendarMonthView monthView,
      RelativeLayout layout) {
    this.rootOrProvider = root;
    this.monthViewOrContextProvider = monthView;
    this.layoutOrProvider = layout;
    this.rootView = root;
    this.contextProvider = monthView;
  }

  @Override
  public final Object get() {
    Object manager = ((InstanceProvider<?>) rootOrProvider).get();
    zzc dependency = (zzc) ((InstanceProvider<?>) layoutOrProvider).get();
    Context context = (Context) ((com.google.android.play.core.appupdate.f_2) monthViewOrContextProvider).c.d;
    // A null context fails fast with an injection-style message rather than building the object
    // without one.
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return new com.google.android.play.core.appupdate.e_2((com.google.android.play.core.appupdate.k_2) manager, dependency, context);
  }
}
