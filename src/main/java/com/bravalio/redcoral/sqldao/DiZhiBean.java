/*
 * Holds one address row as DiZhiDao reads or writes it; moren is stored as an integer and read
 * back as true when nonzero.
 */
package com.bravalio.redcoral.sqldao;

/**
 * A delivery address kept on the device; moren marks the default one.
 */
public class DiZhiBean {
    /**
     * The row key assigned by SQLite; DiZhiDao.values never writes it, so an update keeps the
     * row's key.
     */
    private Long id;
    private String name;
    private String phone;
    private String diqu;
    private String xiangxi;
    private boolean moren;

    public DiZhiBean(Long id, String name, String phone, String diqu, String xiangxi, boolean moren) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.diqu = diqu;
        this.xiangxi = xiangxi;
        this.moren = moren;
    }

    /**
     * Leaves id null, and id has no setter, so a bean built here suits an insert, where SQLite
     * assigns the key, but updateDiZhi would match no row.
     */
    public DiZhiBean() {
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDiqu() {
        return diqu;
    }

    public void setDiqu(String diqu) {
        this.diqu = diqu;
    }

    public String getXiangxi() {
        return xiangxi;
    }

    public void setXiangxi(String xiangxi) {
        this.xiangxi = xiangxi;
    }

    public boolean getMoren() {
        return moren;
    }

    /**
     * Returns the same field as getMoren.
     */
    public boolean isMoren() {
        return moren;
    }

    public void setMoren(boolean moren) {
        this.moren = moren;
    }
}
