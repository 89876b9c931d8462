/*
 * Lists a fixed set of app languages in a RecyclerView and marks the one whose index is stored in
 * AppPreferences. The constructor builds the list and reads the saved index. onCreateViewHolder
 * inflates item_language and checks each required child before wrapping them in a
 * SwitchRowBinding. onBindViewHolder fills in the icon and names and draws the selected or
 * unselected marker. Taps go to an ItemClickListener given this adapter and the row's position.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import viewutils.ViewFinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.p0_2;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.reminders.ItemClickListener;
import app.view.SwitchRowBinding;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.ModelLanguage;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;

import java.util.ArrayList;

public class AdapterLanguage extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<ModelLanguage> languages;
    /**
     * Index into languages of the highlighted row, compared with position on each bind. The list
     * order below is therefore what a stored value refers to.
     */
    public int selectedPosition = 0;

    public AdapterLanguage(Context context) {
        this.context = context;
        // Each entry holds an icon drawable, a display name with the native form, a plain English
        // name and a language code. Positions follow insertion order, so inserting or reordering
        // entries changes which language a stored index selects. Some entries share an icon
        // drawable.
        ArrayList<ModelLanguage> list = new ArrayList<>();
        list.add(new ModelLanguage(R.drawable.lang_english, "English (English)", "English", "en"));
        list.add(new ModelLanguage(R.drawable.lang_chinese, "Chinese (\u4e2d\u56fd\u4eba)", "Chinese", "zh"));
        list.add(new ModelLanguage(R.drawable.lang_hindi, "Hindi (\u0939\u093f\u0902\u0926\u0940)", "Hindi", "hi"));
        list.add(new ModelLanguage(R.drawable.lang_spanish, "Spanish (Espa\u00f1ola)", "Spanish", "es"));
        list.add(new ModelLanguage(R.drawable.lang_arabic, "Arabic (\u0639\u0631\u0628\u064a)", "Arabic", "ar"));
        list.add(new ModelLanguage(R.drawable.lang_french, "French (Fran\u00e7ais)", "French", "fr"));
        list.add(new ModelLanguage(R.drawable.lang_bengali, "Bengali (\u09ac\u09be\u0982\u09b2\u09be)", "Bengali", "bn"));
        list.add(new ModelLanguage(R.drawable.lang_russian, "Russian (\u0420\u0443\u0441\u0441\u043a\u0438\u0439)",
                "Russian", "ru"));
        list.add(new ModelLanguage(R.drawable.lang_dutch, "Dutch (Nederlands)", "Dutch", "nl"));
        list.add(new ModelLanguage(R.drawable.lang_portuguese, "Portuguese (Portugu\u00eas)", "Portuguese", "pt"));
        list.add(new ModelLanguage(R.drawable.lang_swahili, "Swahili (kiswahili)", "Swahili", "sw"));
        list.add(new ModelLanguage(R.drawable.lang_indonesian, "Indonesian (Bahasa Indonesia)", "Indonesian", "in"));
        list.add(new ModelLanguage(R.drawable.lang_urdu, "Urdu (\u0627\u0631\u062f\u0648)", "Urdu", "ur"));
        list.add(new ModelLanguage(R.drawable.lang_japanese, "Japanese (\u65e5\u672c\u8a9e)", "Japanese", "ja"));
        list.add(new ModelLanguage(R.drawable.lang_german, "German (Deutsch)", "German", "de"));
        list.add(new ModelLanguage(R.drawable.lang_hindi, "Punjabi (\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40)", "Punjabi",
                "pa"));
        list.add(new ModelLanguage(R.drawable.lang_persian, "Persian (\u0641\u0627\u0631\u0633\u06cc)", "Persian", "fa"));
        list.add(new ModelLanguage(R.drawable.lang_indonesian, "Javanese (basa jawa)", "Javanese", "jv"));
        list.add(new ModelLanguage(R.drawable.lang_vietnamese, "Vietnamese (Ti\u1ebfng Vi\u1ec7t)", "Vietnamese", "vi"));
        list.add(new ModelLanguage(R.drawable.lang_italian, "Italian (Italiana)", "Italian", "it"));
        list.add(new ModelLanguage(R.drawable.lang_turkish, "Turkish (T\u00fcrk\u00e7e)", "Turkish", "tr"));
        list.add(new ModelLanguage(R.drawable.lang_hindi, "Marathi (\u092e\u0930\u093e\u0920\u0940)", "Marathi", "mr"));
        list.add(new ModelLanguage(R.drawable.lang_hindi, "Telugu (\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41)", "Telugu",
                "te"));
        list.add(new ModelLanguage(R.drawable.lang_hindi, "Tamil (\u0ba4\u0bae\u0bbf\u0bb4\u0bcd)", "Tamil", "ta"));
        list.add(new ModelLanguage(R.drawable.lang_swedish, "Swedish (svenska)", "Swedish", "sv"));
        list.add(new ModelLanguage(R.drawable.lang_korean, "Korean (\ud55c\uad6d\uc778)", "Korean", "ko"));
        list.add(new ModelLanguage(R.drawable.lang_hausa, "Hausa (Hausa)", "Hausa", "ha"));
        list.add(new ModelLanguage(R.drawable.lang_thai, "Thai (\u0e41\u0e1a\u0e1a\u0e44\u0e17\u0e22)", "Thai", "th"));
        list.add(new ModelLanguage(R.drawable.lang_hindi, "Gujarati (\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0)",
                "Gujarati", "gu"));
        list.add(new ModelLanguage(R.drawable.lang_polish, "Polish (Polski)", "Polish", "pl"));
        this.languages = list;
        // The stored value is used as a position with no range check. A value outside the list's
        // indices simply highlights no row.
        selectedPosition = AppPreferences.getSelectedLanguage(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = p0_2.b(parent, R.layout.item_language, parent, false);
        // missingId always holds the id of the child about to be looked up. When a lookup returns
        // null, the exception message carries that child's resource name; for example, if
        // selectLanguage is absent, its name ends the message.
        int missingId = R.id.imgLanguage;
        ImageView imgLanguage = (ImageView) ViewFinder.findChildViewById(R.id.imgLanguage, view);
        if (imgLanguage != null) {
            missingId = R.id.llLanguage;
            LinearLayout llLanguage = (LinearLayout) ViewFinder.findChildViewById(R.id.llLanguage, view);
            if (llLanguage != null) {
                missingId = R.id.selectLanguage;
                ImageView selectLanguage = (ImageView) ViewFinder.findChildViewById(R.id.selectLanguage, view);
                if (selectLanguage != null) {
                    missingId = R.id.tvLanguage;
                    TextView tvLanguage = (TextView) ViewFinder.findChildViewById(R.id.tvLanguage, view);
                    if (tvLanguage != null) {
                        missingId = R.id.tvLanguageName;
                        TextView tvLanguageName = (TextView) ViewFinder.findChildViewById(R.id.tvLanguageName, view);
                        if (tvLanguageName != null) {
                            // The inflated root must be a LinearLayout for this cast to succeed.
                            LinearLayout rootLayout = (LinearLayout) view;
                            SwitchRowBinding binding = new SwitchRowBinding(rootLayout, imgLanguage, llLanguage,
                                    selectLanguage, tvLanguage, tvLanguageName);
                            LanguageViewHolder viewHolder = new LanguageViewHolder(rootLayout);
                            viewHolder.binding = binding;
                            return viewHolder;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        ((ImageView) viewHolder.binding.firstRow).setImageResource(languages.get(position).icon);
        viewHolder.binding.subtitleView.setText(languages.get(position).name);
        String languageText = languages.get(position).onlyname;
        viewHolder.binding.titleView.setText(languageText);
        // Both branches set the icon and the tint because holders are recycled. setColorFilter(0)
        // swaps the selected row's tint for a transparent one on a reused view.
        if (selectedPosition == position) {
            ((ImageView) viewHolder.binding.toggle).setImageResource(R.drawable.language_icon_sel);
            ((ImageView) viewHolder.binding.toggle).setColorFilter(MyApplication.instance.getRainbowColor(context));
        } else {
            ((ImageView) viewHolder.binding.toggle).setImageResource(R.drawable.language_icon_unsel);
            ((ImageView) viewHolder.binding.toggle).setColorFilter(0);
        }
        // The listener captures the position this row was bound at.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public SwitchRowBinding binding;

        public LanguageViewHolder(View view) {
            super(view);
        }
    }
}
