/*
 * Data holder for one privilege tile: an int image value, a name and a description. The
 * constructor sets all three and setters change them without checks.
 */
package com.dorvolio.huiqi_project_user.entity.jsonbean;

public class MyPrivilegeBean {
    private int imgId;
    private String plateName;
    private String plateDescrible;


    public MyPrivilegeBean(int imgId, String plateName, String plateDescrible) {
        this.imgId = imgId;
        this.plateName = plateName;
        this.plateDescrible = plateDescrible;
    }


    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public String getPlateDescrible() {
        return plateDescrible;
    }

    public void setPlateDescrible(String plateDescrible) {
        this.plateDescrible = plateDescrible;
    }
}
