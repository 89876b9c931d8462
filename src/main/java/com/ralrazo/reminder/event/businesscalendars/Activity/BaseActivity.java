package com.ralrazo.reminder.event.businesscalendars.Activity;

/**
 * Base of the screens written against the locale activity under this name: the saved language is
 * applied in attachBaseContext and the window gets a white background on resume.
 */
public class BaseActivity extends BaseLocaleActivity {
}
