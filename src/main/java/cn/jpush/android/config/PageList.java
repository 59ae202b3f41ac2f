package cn.jpush.android.config;

import java.util.List;

import app.base.common.StringDecoder;

public class PageList {
    public List<PageItem> items;

    public List<PageItem> getItems() {
        return items;
    }

    public void setItems(List<PageItem> items) {
        this.items = items;
    }

    public static class PageItem {
        public int pageId;
        public String name;
        public String icon;
        public String link;
        public int width;
        public int height;
        public String description;

        public int getPageId() {
            return pageId;
        }

        public void setPageId(int pageId) {
            this.pageId = pageId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + pageId +
                    StringDecoder.decode("") + name + '\'' +
                    StringDecoder.decode("") + icon + '\'' +
                    StringDecoder.decode("") + link + '\'' +
                    StringDecoder.decode("") + width +
                    StringDecoder.decode("") + height +
                    StringDecoder.decode("") + description + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + items +
                '}';
    }
}
