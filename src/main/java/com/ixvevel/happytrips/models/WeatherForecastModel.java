/*
 * One forecast day; temperatures stay as strings, and nothing here parses them or converts their
 * units.
 */
package com.ixvevel.happytrips.models;

/** One day of the weather forecast feed. */
public class WeatherForecastModel {

    private String temp_max;
    private String temp_min;
    private String weekday;

    public String getTemp_max() {
        return temp_max;
    }

    public String getTemp_min() {
        return temp_min;
    }

    public String getWeekday() {
        return weekday;
    }
}
