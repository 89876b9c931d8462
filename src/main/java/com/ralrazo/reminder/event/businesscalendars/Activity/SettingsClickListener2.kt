/*
 * Handles clicks in ActivitySetting, with the action code given at construction choosing the
 * effect: 0 opens ActivityAddHoliday, 1 flips the option switch, 2 passes the
 * supportFragmentManager to a call on d_2.C.a().o, and any other code opens ActivityLanguage with
 * isStart set to false.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity

import android.content.Intent
import android.view.View
import com.zipoapps.premiumhelper.d_2

class SettingsClickListener2(val activity: ActivitySetting, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
       when(action){
           0->{
               activity.startActivity(Intent(activity, ActivityAddHoliday::class.java))
           }

           1->{
               // Setting isChecked from code fires any checked-change listener on the switch, just
               // like a user toggle.
               if (activity.binding.optionSwitch.isChecked) {
                   activity.binding.optionSwitch.isChecked = false
               } else {
                   activity.binding.optionSwitch.isChecked = true
               }
           }

           2->{
               val supportFragmentManager = activity.supportFragmentManager

               val offerDialogFragment =
                   d_2.C.a().o
               offerDialogFragment.f(
                   supportFragmentManager,
                   -1,
                   null,
                   null
               )
           }
           else->{
               val i = Intent(activity, ActivityLanguage::class.java)
               i.putExtra("isStart", false)
               activity.startActivity(i)
           }
       }
    }
}
