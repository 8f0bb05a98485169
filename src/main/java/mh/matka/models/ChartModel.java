/*
 * Mutable holder for one chart row, with a getter and setter for each of three strings that start
 * empty, so unset values read as an empty string rather than null.
 */
package mh.matka.models;

/**
 * One day of a main market's chart: date (yyyy-MM-dd), open and close numbers ("123-6").
 */
public class ChartModel {
    private String date = "";
    private String open = "";
    private String close = "";

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }
}
