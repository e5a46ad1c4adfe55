package cn.sharesdk.framework;

// Stand-in for ShareSDK (not served): a share target, known by its name.
public class Platform {
    private final String name;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
