/*
 * Bean for one Gali Desawar history row: seven string fields, each with a getter and setter whose
 * names keep the field's underscore, such as getBid_id, and each starting as an empty string
 * rather than null.
 */
package mh.matka.models;

/**
 * One Gali Desawar bid or win.
 */
public class GaliBidResultModel {
    private String bid_id = "";
    private String game_name = "";
    private String game_type = "";
    /**
     * Both digit fields are text; as the Gali Desawar bid screen builds its bids, a side that is
     * not played holds "NA" rather than a digit.
     */
    private String left_digit = "";
    private String right_digit = "";
    private String points = "";
    private String date = "";

    public String getBid_id() {
        return bid_id;
    }

    public void setBid_id(String bid_id) {
        this.bid_id = bid_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_type() {
        return game_type;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public String getLeft_digit() {
        return left_digit;
    }

    public void setLeft_digit(String left_digit) {
        this.left_digit = left_digit;
    }

    public String getRight_digit() {
        return right_digit;
    }

    public void setRight_digit(String right_digit) {
        this.right_digit = right_digit;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
