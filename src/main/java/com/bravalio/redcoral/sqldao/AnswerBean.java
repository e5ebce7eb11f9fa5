package com.bravalio.redcoral.sqldao;

/**
 * One question of the answer sheet: id is the 0-based question index, option 0 = none and 1..4 =
 * A..D, dati = answered.
 */
public class AnswerBean {
    private Long id;
    private String title;
    private int option;
    private boolean dati;

    public AnswerBean(Long id, String title, int option, boolean dati) {
        this.id = id;
        this.title = title;
        this.option = option;
        this.dati = dati;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOption() {
        return option;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public boolean getDati() {
        return dati;
    }

    public void setDati(boolean dati) {
        this.dati = dati;
    }
}
