// Stand-in for material-camera's AndroidResource: names a resource (package, type, name) to look up.
package com.afollestad.materialcamera.internal;

public class AndroidResource {
    private String defPackage;
    private String defType;
    private String name;

    public void setDefPackage(String defPackage) {
        this.defPackage = defPackage;
    }

    public void setDefType(String defType) {
        this.defType = defType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
