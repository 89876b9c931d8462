/*
 * Holds one language choice as four public fields set once by the constructor, whose parameter
 * order (icon, name, onlyname, code) differs from the declaration order.
 */
package com.ralrazo.reminder.event.businesscalendars.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ModelLanguage implements Serializable {
    public String code;
    public int icon;
    public String name;
    public String onlyname;

    public ModelLanguage(int icon, String name, String onlyname, String code) {
        this.icon = icon;
        this.name = name;
        this.onlyname = onlyname;
        this.code = code;
    }
}
