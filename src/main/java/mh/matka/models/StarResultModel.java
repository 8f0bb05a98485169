/*
 * Bean for one chart result, with a getter and setter for each field that keep its underscore
 * name, such as getResult_date. All three strings start empty, so an unset row returns empty text
 * rather than null.
 */
package mh.matka.models;

/**
 * One result of a Starline or Gali Desawar chart: result_date (yyyy-MM-dd), open_number.
 */
public class StarResultModel {
    private String game_name = "";
    private String result_date = "";
    private String open_number = "";

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    public String getOpen_number() {
        return open_number;
    }

    public void setOpen_number(String open_number) {
        this.open_number = open_number;
    }
}
