package org.cocos2dx;

/** One item of a downloaded configuration: a named, versioned part and the parts it depends on. */
public final class ConfigItem {
    public final String name;
    public final String version;
    public final String type;
    public final String url;
    public final Integer revision;
    public final String[] dependencies;

    public ConfigItem(String name, String version, String type, String url, Integer revision, String[] dependencies) {
        this.name = name;
        this.version = version;
        this.type = type;
        this.url = url;
        this.revision = revision;
        this.dependencies = dependencies;
    }
}
