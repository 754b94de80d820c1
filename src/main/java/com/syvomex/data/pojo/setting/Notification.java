/*
 * Immutable settings row: a name, a description and a Platforms set of flags saying which delivery
 * channels are on.
 */
package com.syvomex.data.pojo.setting;

/**
 * One settings row, built by hand in SettingFragment (not Gson).
 */
public class Notification {

    private final String name;
    private final String description;
    private final Platforms platforms;

    public Notification(String name, String description, Platforms platforms) {
        this.name = name;
        this.description = description;
        this.platforms = platforms;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Platforms getPlatforms() {
        return platforms;
    }

    /**
     * Three fixed flags set once in the constructor; to change one, build a new Platforms.
     */
    public static class Platforms {

        /**
         * Each flag is independent of the others, so any combination is valid, including all three
         * false.
         */
        private final boolean db;
        private final boolean mail;
        private final boolean mobile_push;

        public Platforms(boolean db, boolean mail, boolean mobile_push) {
            this.db = db;
            this.mail = mail;
            this.mobile_push = mobile_push;
        }

        public boolean isDb() {
            return db;
        }

        public boolean isMail() {
            return mail;
        }

        public boolean isMobile_push() {
            return mobile_push;
        }
    }
}
