package org.cocos2dx;

import java.util.Map;

public class Message2 {

    public Map<String, Object> extras;
    public String title;
    public String subtitle;
    public String url;
    public String author;
    public String description;
    public String category;

    public Message2(String title, String subtitle, String url, String author, String description, String category, Map<String, Object> extras) {
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.author = author;
        this.description = description;
        this.category = category;
        this.extras = extras;
    }


    public String getDescription() {
        return this.description;
    }

    public String getUrl() {
        return this.url;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCategory() {
        return category;
    }

    public String getAuthor() {
        return this.author;
    }

    public static class Builder {
        public String title;
        public String subtitle;
        public String author;
        public String url;
        public String description;
        public String category;
        public Map<String, Object> extras;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setAuthor(String author) {
            this.author = author;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setExtras(Map<String, Object> extras) {
            this.extras = extras;
            return this;
        }

        public Message2 build() {
            return new Message2(this.title, this.subtitle, this.url, this.author, this.description, this.category, this.extras);
        }


    }
}
