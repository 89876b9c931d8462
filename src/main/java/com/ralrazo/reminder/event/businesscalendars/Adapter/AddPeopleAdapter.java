/*
 * Lists AddPeople entries as rows with a name-or-e-mail line, an e-mail line and a letter avatar.
 * onCreateViewHolder inflates an AddPeopleItemBinding, and the new holder wires its remove button
 * to ClickDispatcher2 once. onBindViewHolder fills the row and picks the avatar background from
 * the task_sec_text_select colours by position. selectedPosition is overwritten on every bind, so
 * afterwards it holds only the colour index of the most recently bound row.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.view.AddPeopleItemBinding;

import com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher2;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;

import java.util.ArrayList;
import java.util.List;

public class AddPeopleAdapter extends RecyclerView.Adapter {
    
    public AddPeopleListener listener;
    public List<AddPeople> people=new ArrayList<>();
    /**
     * Scratch value reused by onBindViewHolder as the colour index; it does not mark a selected
     * person.
     */
    public int selectedPosition=0;
    /**
     * Avatar background colours, read once in the constructor; an undefined entry becomes 0.
     */
    public final  int[] colors;
    
    public final class PersonViewHolder extends RecyclerView.ViewHolder {
         public final AddPeopleItemBinding binding;
    
        /**
         * The remove listener is set once per holder rather than per bind, and ClickDispatcher2
         * receives the holder itself.
         */
        public PersonViewHolder(AddPeopleItemBinding binding) {
            super((LinearLayout) binding.rootView);
            this.binding=binding;
            ((ImageView) binding.removeButton).setOnClickListener(new ClickDispatcher2(this,20));
        }
    }
    public AddPeopleAdapter(Context context) {
        TypedArray array = context.getResources().obtainTypedArray(R.array.task_sec_text_select);
        colors = new int[array.length()];
        for (int i = 0; i < array.length(); i++) {
            colors[i] = array.getColor(i, 0);
        }
    }
    
    @Override
    public final int getItemCount() {
        return people.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        
        AddPeopleItemBinding binding=AddPeopleItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup);
        return new PersonViewHolder(binding);
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        
        AddPeopleAdapter.PersonViewHolder personViewHolder=(AddPeopleAdapter.PersonViewHolder)holder;
        AddPeople addpeople = people.get(position);
        // The name is preferred; an empty or null name falls back to the e-mail address.
        if (!TextUtils.isEmpty(addpeople.getName())) {
            ((TextView) personViewHolder.binding.emailView).setText(addpeople.getName());
        }else {
            ((TextView) personViewHolder.binding.emailView).setText(addpeople.getEmailId());
        }
        selectedPosition = position;
        
        // Positions past the colour array wrap by modulo. With four colours, position 6 uses
        // colour 2.
        if (selectedPosition > colors.length-1 ) {
            selectedPosition =position%colors.length;
        }
      
        // letter avatar from the first character of the e-mail address
        ImageView avatarView = personViewHolder.binding.avatarView;
        avatar.AvatarDrawableFactory.AvatarBuilder builder = avatar.AvatarDrawableFactory.builder();
        // As an int colour, -1 is opaque white.
        builder.textColor = -1;
        builder.typeface = Typeface.DEFAULT;
        builder.textSize = 66;
        builder.bold = true;
        builder.upperCase = true;
        // substring(0, 1) requires a non-empty e-mail address; an empty one throws
        // StringIndexOutOfBoundsException.
        String initial = addpeople.getEmailId().substring(0, 1).toUpperCase();
        avatarView.setImageDrawable(builder.build(colors[selectedPosition], initial));
        
        ((TextView) personViewHolder.binding.nameView).setText(addpeople.getEmailId());
    }
    
    public interface AddPeopleListener  {
    
    }
  
}
