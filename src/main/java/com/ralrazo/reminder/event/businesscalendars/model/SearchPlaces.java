/*
 * Gson target for a place autocomplete reply, with nested classes for each prediction and its
 * split text.
 */
package com.ralrazo.reminder.event.businesscalendars.model;

import androidx.annotation.Keep;

import java.util.List;

/** Place autocomplete response: a status and the predicted places, read with Gson. */
@Keep
public class SearchPlaces {
    /**
     * Field names carry no SerializedName, so Gson matches JSON keys to these exact names,
     * snake_case included; renaming a field breaks the mapping.
     */
    public String status;
    public List<Predictions> predictions;

    public List<Predictions> getPredictions() {
        return predictions;
    }

    /**
     * Also marked Keep so shrinking does not rename its fields, which Gson reads by name.
     */
    @Keep
    public static class Predictions {
        public String place_id;
        public String description;
        /**
         * Null when the reply has no structured_formatting object.
         */
        public Structured_formatting structured_formatting;

        public String getPlace_id() {
            return place_id;
        }

        public Structured_formatting getStructured_formatting() {
            return structured_formatting;
        }
    }

    @Keep
    public static class Structured_formatting {
        public String main_text;
        public String secondary_text;

        public String getMain_text() {
            return main_text;
        }

        public String getSecondary_text() {
            return secondary_text;
        }
    }
}
