package app.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of two screen layouts; each constructor fills the fields for one of them.
 */
public final class MainScreenBinding {
  public final ImageView backButton;

  public final ImageView searchButton;

  public final ImageView menuButton;

  public final LinearLayout day;

  public final LinearLayout week;

  public final LinearLayout month;

  public final LinearLayout viewType;

  public final LinearLayout notesContainer;

  public final LinearLayout reminderContainer;

  public final RecyclerView taskList;

  public final RecyclerView eventList;

  /**
   * These three hold ImageViews from the first constructor and RecyclerViews from the second. Cast
   * them according to the constructor used.
   */
  public final View firstExtraView;

  public final View secondExtraView;

  public final View thirdExtraView;

  /**
   * Typed as ViewGroup because one layout uses a LinearLayout here and the other a TabLayout.
   */
  public final ViewGroup tabs;

  /**
   * Holds an ImageView in the first layout and a RecyclerView in the second.
   */
  public final View moreView;

  public final TextView titleView;

  public final TextView secondaryText;

  public final TextView dateView;

  public final TextView timeView;

  /**
   * Holds a plain View in the first layout and a TextView in the second.
   */
  public final View bottomView;

  /** activity_task_details (first constructor) under the ids its screen and listeners read. */
  public ImageView actionDelete, actionEdit, completedSubTaskArrow, arrowIcon, holidayIcon, ivBack, ivNotes, subTaskIcon;
  public LinearLayout completeSubTask, completeSubTaskLayout, detailsLayout, loutDetails, loutLstHoliday, mainLayout, notesLayout, subTaskLayout;
  public RecyclerView completeSubTaskList, subTaskList;
  public TextView reminderTitle, taskName, taskNotes, taskTime;
  public View viewDivider;

  /**
   * Neither constructor stores rootLayout, so callers must keep the root themselves. Arguments are
   * positional, and their order differs between the two constructors.
   */
  public MainScreenBinding(ConstraintLayout rootLayout, ImageView backButton,
      ImageView searchButton, LinearLayout day, LinearLayout week,
      RecyclerView taskList, ImageView menuButton, ImageView firstExtraView,
      ImageView secondExtraView, ImageView thirdExtraView, LinearLayout month,
      LinearLayout viewType, LinearLayout notesContainer, LinearLayout reminderContainer,
      TextView titleView, ImageView moreView, LinearLayout tabs,
      RecyclerView eventList, TextView secondaryText, TextView dateView, TextView timeView,
      View bottomView) {
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.day = day;
    this.week = week;
    this.taskList = taskList;
    this.menuButton = menuButton;
    this.firstExtraView = firstExtraView;
    this.secondExtraView = secondExtraView;
    this.thirdExtraView = thirdExtraView;
    this.month = month;
    this.viewType = viewType;
    this.notesContainer = notesContainer;
    this.reminderContainer = reminderContainer;
    this.titleView = titleView;
    this.moreView = moreView;
    this.tabs = tabs;
    this.eventList = eventList;
    this.secondaryText = secondaryText;
    this.dateView = dateView;
    this.timeView = timeView;
    this.bottomView = bottomView;
    this.actionDelete = backButton;
    this.actionEdit = searchButton;
    this.completeSubTask = day;
    this.completeSubTaskLayout = this.detailsLayout = week;
    this.completeSubTaskList = taskList;
    this.completedSubTaskArrow = this.arrowIcon = menuButton;
    this.holidayIcon = firstExtraView;
    this.ivBack = secondExtraView;
    this.ivNotes = thirdExtraView;
    this.loutDetails = month;
    this.loutLstHoliday = viewType;
    this.mainLayout = notesContainer;
    this.notesLayout = reminderContainer;
    this.reminderTitle = titleView;
    this.subTaskIcon = moreView;
    this.subTaskLayout = tabs;
    this.subTaskList = eventList;
    this.taskName = secondaryText;
    this.taskNotes = dateView;
    this.taskTime = timeView;
    this.viewDivider = bottomView;
  }

  /**
   * Every view here has the type of its field or a subtype, including TabLayout for tabs.
   */
  public MainScreenBinding(ConstraintLayout rootLayout, ImageView backButton,
      ImageView searchButton, ImageView menuButton, LinearLayout day,
      LinearLayout week, LinearLayout month, LinearLayout viewType,
      LinearLayout notesContainer, LinearLayout reminderContainer,
      RecyclerView taskList, RecyclerView eventList, RecyclerView firstExtraView,
      RecyclerView secondExtraView, RecyclerView thirdExtraView, TabLayout tabs,
      RecyclerView moreView, TextView titleView, TextView secondaryText,
      TextView dateView, TextView timeView, TextView bottomView) {
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.menuButton = menuButton;
    this.day = day;
    this.week = week;
    this.month = month;
    this.viewType = viewType;
    this.notesContainer = notesContainer;
    this.reminderContainer = reminderContainer;
    this.taskList = taskList;
    this.eventList = eventList;
    this.firstExtraView = firstExtraView;
    this.secondExtraView = secondExtraView;
    this.thirdExtraView = thirdExtraView;
    this.tabs = tabs;
    this.moreView = moreView;
    this.titleView = titleView;
    this.secondaryText = secondaryText;
    this.dateView = dateView;
    this.timeView = timeView;
    this.bottomView = bottomView;
  }
}
