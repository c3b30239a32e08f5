/*
 * Groups the notification preferences into six optional sections: calendar, gallery, live, news,
 * user and promotion. Each section is a small Serializable class of boolean switches set through
 * setters. A caller builds the sections it needs, sets their flags and hands them to this object.
 * There are no getters, so the values leave only through serialization. A section never set stays
 * null, and a flag never set stays false.
 */
package be.cymevel.common.api.models.notification;

import java.io.Serializable;

/**
 * The kinds of push notification the user wants, by theme.
 */
public class NotificationRegistrationConfig implements Serializable {
    NotificationRegistrationCalendarConfig Calendar;
    NotificationRegistrationGalleryConfig Gallery;
    NotificationRegistrationLiveConfig Live;
    NotificationRegistrationNewsConfig News;
    NotificationRegistrationUserConfig User;
    NotificationRegistrationPromotionConfig Promotion;

    /**
     * Each setter replaces the whole section; passing null removes it.
     */
    public void setCalendar(NotificationRegistrationCalendarConfig calendar) {
        Calendar = calendar;
    }

    public void setGallery(NotificationRegistrationGalleryConfig gallery) {
        Gallery = gallery;
    }

    public void setLive(NotificationRegistrationLiveConfig live) {
        Live = live;
    }

    public void setNews(NotificationRegistrationNewsConfig news) {
        News = news;
    }

    public void setUser(NotificationRegistrationUserConfig user) {
        User = user;
    }

    public void setPromotion(NotificationRegistrationPromotionConfig promotion) {
        Promotion = promotion;
    }

    /**
     * Every nested class implements Serializable because it is reached from this Serializable
     * config. A non-serializable section in a non-null field would make Java serialization of the
     * whole config throw NotSerializableException.
     */
    public static class NotificationRegistrationCalendarConfig implements Serializable {
        boolean MatchOfTheDays;

        public void setMatchOfTheDays(boolean matchOfTheDays) {
            MatchOfTheDays = matchOfTheDays;
        }
    }

    public static class NotificationRegistrationGalleryConfig implements Serializable {
        boolean PictureAvalaible;

        public void setPictureAvalaible(boolean pictureAvalaible) {
            PictureAvalaible = pictureAvalaible;
        }
    }

    /**
     * Holds five independent live-match switches, each false by default. A section that is created
     * but never set therefore asks for none of them.
     */
    public static class NotificationRegistrationLiveConfig implements Serializable {
        boolean Cards;
        boolean FinalScore;
        boolean Goals;
        boolean Substitutes;
        boolean StatusChanged;

        public void setCards(boolean cards) {
            Cards = cards;
        }

        public void setFinalScore(boolean finalScore) {
            FinalScore = finalScore;
        }

        public void setGoals(boolean goals) {
            Goals = goals;
        }

        public void setSubstitutes(boolean substitutes) {
            Substitutes = substitutes;
        }

        public void setStatusChanged(boolean statusChanged) {
            StatusChanged = statusChanged;
        }
    }

    /**
     * HotNews and Others are separate flags; setting one does not touch the other.
     */
    public static class NotificationRegistrationNewsConfig implements Serializable {
        boolean HotNews;
        boolean Others;

        public void setHotNews(boolean hotNews) {
            HotNews = hotNews;
        }

        public void setOthers(boolean others) {
            Others = others;
        }
    }

    /**
     * Holds three user switches, all false until set.
     */
    public static class NotificationRegistrationUserConfig implements Serializable {
        boolean PrognosticReminder;
        boolean RatingReminder;
        boolean Loyalty;

        public void setPrognosticReminder(boolean prognosticReminder) {
            PrognosticReminder = prognosticReminder;
        }

        public void setRatingReminder(boolean ratingReminder) {
            RatingReminder = ratingReminder;
        }

        public void setLoyalty(boolean loyalty) {
            Loyalty = loyalty;
        }
    }

    /**
     * Holds one switch, false until setGeneral(true) is called.
     */
    public static class NotificationRegistrationPromotionConfig implements Serializable {
        boolean General;

        public void setGeneral(boolean general) {
            General = general;
        }
    }
}
