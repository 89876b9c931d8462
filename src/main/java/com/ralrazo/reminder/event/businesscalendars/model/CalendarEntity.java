/*
 * Models a calendar entry as an abstract base with one nested final subtype, Event, whose fields
 * are all final and set once in its constructor. Changing any value means building a new Event,
 * and copy takes every field as an argument for that. The base class holds no state; its public
 * int constructor only forwards to a private no-arg one.
 */
package com.ralrazo.reminder.event.businesscalendars.model;

import androidx.annotation.Keep;

import java.time.LocalDateTime;

@Keep
public abstract class CalendarEntity {
    @Keep
    public static final class Event extends CalendarEntity {
        private final long id;
        private final CharSequence title;
        private final LocalDateTime startTime;
        private final LocalDateTime endTime;
        private final CharSequence location;
        private final int color;
        private final boolean isAllDay;
        private final boolean isCanceled;

        public Event(long id, CharSequence title, LocalDateTime startTime, LocalDateTime endTime, CharSequence location, int color, boolean isAllDay, boolean isCanceled) {
            // The base constructor ignores its int, so the 0 passed here has no effect on state.
            super(0);
            this.id = id;
            this.title = title;
            this.startTime = startTime;
            this.endTime = endTime;
            this.location = location;
            this.color = color;
            this.isAllDay = isAllDay;
            this.isCanceled = isCanceled;
        }

        /**
         * Reads none of this instance's fields: every value comes from the arguments, so callers
         * must pass the current values for anything they want to keep.
         */
        public final Event copy(long id, CharSequence title, LocalDateTime startTime, LocalDateTime endTime, CharSequence location, int color, boolean isAllDay, boolean isCanceled) {
            return new Event(id, title, startTime, endTime, location, color, isAllDay, isCanceled);
        }

        public final int getColor() {
            return this.color;
        }

        public final LocalDateTime getEndTime() {
            return this.endTime;
        }

        public final long getId() {
            return this.id;
        }

        public final CharSequence getLocation() {
            return this.location;
        }

        public final LocalDateTime getStartTime() {
            return this.startTime;
        }

        public final CharSequence getTitle() {
            return this.title;
        }

        public final boolean isAllDay() {
            return this.isAllDay;
        }

        @Override
        public String toString() {
            long id = this.id;
            CharSequence title = this.title;
            LocalDateTime startTime = this.startTime;
            LocalDateTime endTime = this.endTime;
            CharSequence location = this.location;
            int color = this.color;
            boolean isAllDay = this.isAllDay;
            StringBuilder sb = new StringBuilder();
            sb.append("Event(id=");
            sb.append(id);
            sb.append(", title=");
            // The cast selects append(Object), which writes String.valueOf(title), so a null title
            // prints as null.
            sb.append((Object) title);
            sb.append(", startTime=");
            sb.append(startTime);
            sb.append(", endTime=");
            sb.append(endTime);
            sb.append(", location=");
            sb.append((Object) location);
            sb.append(", color=");
            sb.append(color);
            sb.append(", isAllDay=");
            sb.append(isAllDay);
            sb.append(", isCanceled=");
            // isCanceled has no getter and is read straight from the field; toString is the only
            // place in this class that exposes it.
            sb.append(isCanceled);
            sb.append(")");
            return sb.toString();
        }
    }

    private CalendarEntity() {
    }

    /**
     * Ignores i and runs the private constructor; Event calls it with 0.
     */
    public CalendarEntity(int i) {
        this();
    }
}
