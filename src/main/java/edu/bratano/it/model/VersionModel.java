/*
 * Holds a name that is fixed when an instance is created, plus three static label lists that every
 * caller reads through the class. The constructor sets the name once. The arrays are built when
 * the class loads, and their order is exactly the order written here.
 */
package edu.bratano.it.model;

public class VersionModel {

    /**
     * Read directly as a public field with no getter; its value comes only from the constructor.
     */
    public final String name;

    /**
     * Package-private, so only code in edu.bratano.it.model can create an instance, and the name
     * cannot change once set.
     */
    VersionModel(String name) {
        this.name = name;
    }

    /**
     * Feature labels kept in the order listed rather than sorted, so any code that picks an entry
     * by index depends on this order.
     */
    public static final String[] data = {
            "Class Schedule", "Catalog", "iTuffy", "Parking", "Calendars", "Directory", "Maps", "Food", "News", "Weather", "Emergency", "Prepare", "TitanCard ID",
            "Titan Mobile", "Wellness Walk", "Titanium", "Student Email", "Daily Titan", "TitanNet Student", "Report Wireless Issue", "Webcams", "Associated Students",
            "Academic Advising", "Library", "Titan Tender", "Titan Media Hub", "Career", "Portal", "HIPs", "Class Activities", "Social Media", "TITANium Communities",
            "Housing", "Software","Technology Services", "Student Financial Services", "Smart Rooms Reservation", "U.S Bank", "Veterans", "YOU@bratano", "Canvas", "Service Request",
            "Titan Bites", "Business Card", "Compass"
    };

    /**
     * Campus place names, not sorted alphabetically. "final" stops the field from pointing to a
     * new array but does not stop writes to its elements.
     */
    public static final String[] categories = {
            "Gender-Inclusive Bathrooms", "Admissions Office", "Anderson Field", "Auxiliary Services Corporation", "Bookstore/Titan Shops", "Children's Center", "Carl's Jr", "College Park", "Clayes Performing Arts Center", "Computer Science", "Corporation Yard",
            "Dan Black Hall", "Engineering", "Education-Classroom", "Eastside North Parking Structure", "East Playfield", "Eastside South Parking Structure", "Golleher Alumni House", "Gastronome", "Greenhouse Complex", "Goodwin Field",
            "Gordon Hall", "Humanities/Social Sciences", "Housing & Residential Engagement", "Intramural Field", "Kinesiology & Health Science", "Langsdorf Hall", "Modular Complex", "McCarthy Hall", "Military Science", "Nutwood Parking Structure",
            "Parking & Transportation Office", "Pollak Library", "Ruby Gerontology Center", "Resident Housing", "State College Parking Structure", "Steven G. Mihaylo Hall", "Student Health & Counseling Center", "Student Recreation Center", "Titan House", "Titan Gymnasium",
            "Titan Hall", "Titan Stadium", "Titan Sports Complex", "Titan Softball Field", "Titan Student Union", "Titan Tennis Courts", "Titan Track & Field", "University Police", "Visual Arts Center"
    };

    /**
     * Several names here also appear in categories, for example "Titan House". Others are split
     * into finer parts, such as the four separate Engineering wings.
     */
    public static final String[] locations = {
            "Clayes Performing Arts Center", "Department of Military Science Center", "Education-Classroom", "Engineering East Wing", "Engineering North West Wing",
            "Engineering South West Wing", "Engineering West Wing", "Golleher Alumni House", "Humanities/Social Sciences", "Titan House", "Pollak Library South (PLS) 1st floor",
            "Student Health & Counseling Center", "Student Recreation Center", "Titan Student Union", "University Police"
    };
}
