/*
 * Bottom sheet that collects a task's title, schedule and categories and writes one Event to the
 * database. onCreateView seeds the schedule from dateMillis and timeMillis, sets repeat to the
 * first repeat option, loads category names and a colour table, and wires the buttons. The date
 * button opens a BaseEventDialog preloaded with the current fields, and its Done goes through
 * EventDialogCallbackAdapter wrapping this sheet. The chip adapter shows check marks from
 * selectedTags, and saveTask copies that list into the event. dateMillis and timeMillis count only
 * if set before onCreateView runs; mode and listener are read at save time.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.reminder.AlertHelper;
import app.view.DialogDateSelectBinding;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllTasks;
import com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher;
import com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher3;
import com.ralrazo.reminder.event.businesscalendars.Activity.DismissClickListener;
import com.ralrazo.reminder.event.businesscalendars.Activity.MultiActionClickListener;
import com.ralrazo.reminder.event.businesscalendars.Activity.MultiActionClickListener2;
import com.ralrazo.reminder.event.businesscalendars.Activity.ConfirmClickListener;
import com.ralrazo.reminder.event.businesscalendars.Activity.ShareClickListener;
import com.ralrazo.reminder.event.businesscalendars.Activity.SwitchClickListener;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.ralrazo.reminder.event.businesscalendars.widget.NewAppWidget;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Quick "new task" sheet (dialog_new_task): a title, date/time/alert/repeat picked in a
 * BaseEventDialog (shown as detail rows in itemContainer) and categories toggled in the
 * collapsible form. Save stores a task (type 11) and refreshes the tasks screen in mode 2.
 */
public final class CategoryDialog extends BottomSheetDialogFragment {
    /** Colour index the last sheet was opened with (the constructor argument). */
    public static int selectedColor;
    /**
     * Read once in onCreateView. A dateMillis of zero or less falls back to the current instant,
     * while timeMillis is copied even when it is zero.
     */
    public long dateMillis, timeMillis;
    /**
     * Working schedule shared by the picker and saveTask; startDate and endDate begin equal, and
     * startTime and eventTime begin equal.
     */
    public long startDate, endDate, startTime, eventTime;
    /**
     * Both start empty, so the picker keeps its layout labels; repeat is overwritten with the
     * first repeat option in onCreateView.
     */
    public String alert = "", repeat = "";
    public int repeatIndex;
    public ArrayList items = new ArrayList();
    public int position, mode;
    /**
     * Typed as Object and tested with instanceof at save time; only an ActivityAllTasks in mode 2
     * is told to reload its headers.
     */
    public Object listener;
    /**
     * Names picked for the new task; a chip shows its check mark when its name is in this list,
     * and saveTask stores a copy.
     */
    public List<String> selectedTags = new ArrayList<>();
    /**
     * The adapter is handed this same list object, so a name added to either one is seen by both.
     */
    public List<String> categories = new ArrayList<>();
    public Activity activity;
    public Context context;
    public CategoryDialogAdapter adapter;
    public Views binding;
    /**
     * One colour per entry of R.array.task_category; chips pick from it by position modulo its
     * length.
     */
    public int[] tagColors;

    /** The views of dialog_new_task. */
    public static final class Views {
        public final View root;
        public final EditText taskTitle;
        public final LinearLayout itemContainer, formLayout;
        public final RecyclerView categoryList;
        public final ImageView toggleIcon, dateButton;
        public final TextView addCategory, actionSave;

        /**
         * Each view is looked up once by id; findViewById gives null for an absent id, so a layout
         * lacking one fails at first use, not here.
         */
        Views(View root) {
            this.root = root;
            taskTitle = root.findViewById(R.id.taskTitle);
            itemContainer = root.findViewById(R.id.itemContainer);
            formLayout = root.findViewById(R.id.formLayout);
            categoryList = root.findViewById(R.id.categoryList);
            toggleIcon = root.findViewById(R.id.toggleIcon);
            dateButton = root.findViewById(R.id.dateButton);
            addCategory = root.findViewById(R.id.addCategory);
            actionSave = root.findViewById(R.id.actionSave);
        }
    }

    /**
     * The fragment framework needs this public no-argument form to recreate the sheet; the static
     * selectedColor is then left as it was.
     */
    public CategoryDialog() {
    }

    public CategoryDialog(int color) {
        selectedColor = color;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        activity = requireActivity();
        context = activity;
        binding = new Views(inflater.inflate(R.layout.dialog_new_task, container, false));
        // Chained assignment gives start and end one value. Example: dateMillis 0 or -1 gives both
        // the current instant, and any positive value is used unchanged.
        startDate = endDate = dateMillis > 0 ? dateMillis : Calendar.getInstance().getTimeInMillis();
        startTime = eventTime = timeMillis;
        // The Constant instance is discarded; only the static repeatOptions read on the next line
        // is used after it.
        new Constant(activity);
        repeat = Constant.repeatOptions[0];
        List<String> stored = AppPreferences.getTaskTags(activity);
        // Null or empty stored tags fall back to the resource array; both branches build a new
        // ArrayList, so edits touch neither the stored list nor a fixed-size asList view.
        categories = stored == null || stored.isEmpty()
                ? new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.task_tag_array))) : new ArrayList<>(stored);
        // TypedArray is recycled after reading, below; getColor's second argument 0 is returned
        // for an entry that holds no colour.
        TypedArray colorArray = getResources().obtainTypedArray(R.array.task_category);
        tagColors = new int[colorArray.length()];
        for (int i = 0; i < tagColors.length; i++) {
            tagColors[i] = colorArray.getColor(i, 0);
        }
        colorArray.recycle();
        adapter = new CategoryDialogAdapter(this);
        adapter.categories = categories;
        binding.categoryList.setLayoutManager(new FlexboxLayoutManager(activity));
        binding.categoryList.setAdapter(adapter);
        int accent = MyApplication.instance.getRainbowColor(activity);
        binding.actionSave.setTextColor(accent);
        binding.dateButton.setColorFilter(accent);
        binding.toggleIcon.setOnClickListener(new ClickDispatcher(this, 18));
        binding.addCategory.setOnClickListener(v -> showAddCategory());
        binding.dateButton.setOnClickListener(v -> showDateTimeDialog());
        binding.actionSave.setOnClickListener(v -> saveTask());
        return binding.root;
    }

    /** Hides the category form. */
    public void collapse() {
        binding.formLayout.setVisibility(View.GONE);
        binding.toggleIcon.setImageResource(R.drawable.ic_arrow_down);
    }

    /** Adds a removable row (date and time, or the alert) under the title. */
    public void addDetail(String text) {
        // Inflating against itemContainer without attaching gives the row that parent's layout
        // params; addView then appends it, so rows appear in call order.
        View row = getLayoutInflater().inflate(R.layout.item_task_detail, binding.itemContainer, false);
        ((TextView) row.findViewById(R.id.detailText)).setText(text);
        row.findViewById(R.id.detailRemove).setOnClickListener(new SwitchClickListener(9, this, row));
        binding.itemContainer.addView(row);
    }

    private void showAddCategory() {
        // Separate dialog for a new category name; setCancelable(false) stops back presses and
        // outside taps from closing it, and the transparent background lets the layout's own shape
        // show.
        Dialog dialog = new Dialog(activity, R.style.WideDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_add_category);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.actionCancel).setOnClickListener(new DismissClickListener(dialog, 2));
        dialog.findViewById(R.id.actionDone).setOnClickListener(new ClickDispatcher3(16, this, dialog));
        dialog.show();
    }

    /** Date, time, alert and repeat picker; Done copies its values back (SwitchClickListener 12). */
    private void showDateTimeDialog() {
        BaseEventDialog dialog = new BaseEventDialog(activity);
        // The binding is set before any read of dialog.binding, because setContentView below needs
        // its root.
        dialog.binding = DialogDateSelectBinding.inflate(dialog.getLayoutInflater());
        // Copying the current values in makes a reopened picker start from the last choice, not
        // from defaults.
        dialog.startDate = startDate;
        dialog.endDate = endDate;
        dialog.startTime = startTime;
        dialog.alert = alert;
        dialog.repeat = repeat;
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialog.binding.root);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        // CalendarView.setDate takes epoch milliseconds, so the calendar opens on startDate's day.
        dialog.binding.calendarView.setDate(startDate);
        dialog.binding.calendarView.setOnDateChangeListener(new BaseEventDialogDateListener(dialog));
        if (!TextUtils.isEmpty(alert)) dialog.binding.selectReminder.setText(alert);
        if (!TextUtils.isEmpty(repeat)) dialog.binding.selectRepeat.setText(repeat);
        dialog.binding.timeLayout.setOnClickListener(new SwitchClickListener(11, dialog, activity));
        dialog.binding.reminderLayout.setOnClickListener(new MultiActionClickListener2(8, dialog, activity));
        dialog.binding.repeatLayout.setOnClickListener(new com.fenlelia.leku.ClickHandler(9, dialog, activity));
        dialog.binding.actionCancel.setOnClickListener(new ConfirmClickListener(dialog, 19));
        dialog.binding.actionDone.setOnClickListener(new SwitchClickListener(12, dialog, new EventDialogCallbackAdapter(this)));
        dialog.show();
    }

    /** Stores the task, schedules its alert and tells the lists and the widget. */
    private void saveTask() {
        // The title is trimmed, so one made of spaces only counts as empty; it is refused with a
        // toast and the sheet stays open.
        String title = binding.taskTitle.getText().toString().trim();
        if (title.isEmpty()) {
            Toast.makeText(activity, getString(R.string.error_of_task_description), Toast.LENGTH_SHORT).show();
            return;
        }
        // Converts startDate to a LocalDate in the default time zone; Calendar.MONTH is
        // zero-based, hence the +1, so March reads as 2 and is stored as month 3.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startDate);
        LocalDate localDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // The date string is LocalDate's ISO yyyy-MM-dd text. startTime fills both time slots, and
        // type 11 is the value AlertHelper sends to the task receiver.
        Event event = new Event(title, String.valueOf(localDate), 0L, repeat, alert, "", startTime, startTime, startDate, endDate, "", false, 11, "");
        event.setLocalDate(localDate);
        // Copied so that chips toggled after saving do not change the saved event's list.
        event.setEventType(new ArrayList<>(selectedTags));
        event.setSubTaskList(new ArrayList<>());
        event.setLocation("");
        // The database create runs first, so if it throws, the alarm, cache update, toast,
        // broadcasts and dismiss are all skipped; the exception is only printed and the sheet
        // stays open.
        try {
            OpenHelperManager.getHelper(activity, DatabaseHelper.class).getEventDao().create(event);
            new AlertHelper().scheduleReminder(activity, event);
            GetEventList.getInstance(activity).addEvent(event);
            Toast.makeText(activity, getString(R.string.task_add_successfully), Toast.LENGTH_SHORT).show();
            // setPackage restricts delivery to this app's own receivers; the event travels as the
            // event_details extra.
            activity.sendBroadcast(new Intent("addTaskBroadCast").setPackage(activity.getPackageName()).putExtra("event_details", event));
            RxBus.getInstance().post(new UpdateView());
            NewAppWidget.sendUpdateBroadcast(activity);
            // Only an all-tasks screen in mode 2 is refreshed directly; other hosts get just the
            // broadcast, bus post and widget update above.
            if (mode == 2 && listener instanceof ActivityAllTasks) {
                ((ActivityAllTasks) listener).loadHeaders();
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Category chips; a tap on the name toggles it, a tap on the check mark clears it. */
    public static final class CategoryDialogAdapter extends RecyclerView.Adapter<CategoryDialogAdapter.TagItemHolder> {
        public final CategoryDialog categoryDialog;
        /**
         * Replaced in onCreateView by the sheet's categories list; until then the count is zero.
         */
        public List<String> categories = new ArrayList<>();

        public CategoryDialogAdapter(CategoryDialog categoryDialog) {
            this.categoryDialog = categoryDialog;
        }

        public static final class TagItemHolder extends RecyclerView.ViewHolder {
            public final TagItemHolder binding = this;
            public final TextView name;
            public final ImageView icon;

            public TagItemHolder(View view) {
                super(view);
                name = view.findViewById(R.id.tagName);
                icon = view.findViewById(R.id.checkIcon);
            }
        }

        @Override
        public int getItemCount() {
            return categories == null ? 0 : categories.size();
        }

        @Override
        public TagItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TagItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_category, parent, false));
        }

        @Override
        public void onBindViewHolder(TagItemHolder holder, int position) {
            String category = categories.get(position);
            int[] colors = categoryDialog.tagColors;
            // Colours cycle by position. Example: with 8 colours, chip 10 takes colour 2; an empty
            // table gives every chip gray.
            int color = colors.length == 0 ? Color.GRAY : colors[position % colors.length];
            holder.name.setText(category);
            holder.name.setTextColor(ColorStateList.valueOf(color));
            holder.icon.setColorFilter(color);
            // Visibility is recomputed from selectedTags on every bind, so a rebind after a toggle
            // shows the current choice.
            holder.icon.setVisibility(categoryDialog.selectedTags.contains(category) ? View.VISIBLE : View.GONE);
            holder.name.setOnClickListener(new ShareClickListener(2, this, category, holder));
            holder.icon.setOnClickListener(new MultiActionClickListener(3, this, category, holder));
        }
    }
}
