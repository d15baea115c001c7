package edu.bratano.it.model;

/**
 * Parallel lookup tables for campus locations, matched by array index.
 */
public class MapLocationList {
    /**
     * 35 codes, matching FullName and LocLatLong for indices 0 to 34 only. Entries from index 35
     * onward have no code, and ShortName[35] throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] ShortName = {"AF", "B", "BA", "CP", "CPAC", "CY", "CS", "DBH", "E", "EC", "G",
            "GF", "H", "KHS", "LH", "MH", "P", "RH", "PL", "RGC", "SHCC", "SGMH", "SH", "SRC", "TG", "TH",
            "TS", "TSU", "UH", "UP", "VA", "ESPS", "NPS", "SCPS", "FA",};

    /**
     * 51 names, one for each row of LocLatLong. "Anderson Field" appears at both index 0 and index
     * 35 with different coordinates, so a name is not a unique key: a search that stops at the
     * first match gets row 0. In LocLatLong, element 0 of each row is latitude
     * (about 33.88) and element 1 is longitude (about -117.88). Changing the order or adding a
     * location means editing FullName, LocLatLong and, for the first 35, ShortName and URL
     * together.
     */
    public static final String[] FullName = {"Anderson Field", "Bookstore / Titan Shops", "Becker Amphitheater",
            "College Park", "Clayes Performing Arts Center", "Corporation Yard", "Computer Science", "Dan Black Hall", "Engineering",
            "Education - Classroom", "Golleher Alumni House", "Goodwin Field", "Humanities - Social Sciences",
            "Kinesiology and Health Science", "Langsdorf Hall", "McCarthy Hall", "Parking and Transportation Office",
            "Residence Halls", "Pollak Library", "Ruby Gerontology Center", "Student Health and Counseling Center",
            "Mihaylo Hall", "Student Housing", "Student Recreation Center", "Titan Gymnasium", "Titan House",
            "Titan Stadium", "Titan Student Union", "University Hall", "University Police", "Visual Arts",
            "Eastside South Parking Structure", "Nutwood Parking Structure", "State College Parking Structure",
            "Bratano Arboretum", "Anderson Field", "Titan Sports Complex", "Titan Track Complex",
            "Titan Courts", "CSU Bratano Auxiliary Services Corp", "Titan Hall - CSUF", "Military Science",
            "The Gastronome", "Eastside North Parking Structure", "Bratano Marriott",
            "Children's Center", "Carls Jr.", "Intramural Field", "East Playfield", "Greenhouse Complex", "Housing and Residential Engagement"};

    // Latitude/longitude pairs, in the same order as FullName
    public static final double[][] LocLatLong = {
            //Anderson Field
            {33.885953, -117.884999},
            // Bookstore Coordinate
            {33.8818828, -117.8868917},
            //Becker Amphitheater Coordinates
            {33.8812487, -117.8870974},
            //College Park Coordinates
            {33.8776254, -117.8833989},
            //Claeys Performing Arts Center Coordinates
            {33.8805593, -117.8864844},
            //Corporation Yard
            {33.884094, -117.889089},
            //Computer Science Coordinates
            {33.882319, -117.882654},
            //Dan Black Hall Coordinates
            {33.8791674, -117.8858328},
            //The coordinates for Engineering
            {33.8827168, -117.8832391},
            //Education - Classroom Coordinates
            {33.8813006, -117.8843522},
            //Golleher Alumni House
            {33.882359, -117.889349},
            //Goodwin Field
            {33.8872549, -117.8852605},
            //Humanities - Social Sciences Coordinates
            {33.8805185, -117.8841735},
            //Kinesiology and Health Science Coordinates
            {33.8827213, -117.886152},
            //Langsdorf Hall
            {33.8789513, -117.8846714},
            //McCarthy Hall
            {33.87966, -117.88553},
            //Parking and Transportation Office Coordinates
            {33.884991, -117.889451},
            //Residence Halls
            {33.885984, -117.882177},
            //Pollak Library
            {33.8814145, -117.885361},
            //Ruby Gerontology Center
            {33.8836387, -117.8832579},
            //Student Health and Counseling Center
            {33.8831842, -117.8842642},
            //Mihaylo Hall Coordinates
            {33.8787499, -117.8833555},
            //Student Housing Coordinates
            {33.88367, -117.88221},
            //Student Recreation Center Coordinates
            {33.8831, -117.88753},
            //Titan Gymnasium Coordinates
            {33.88313, -117.88604},
            //Titan House Coordinates
            {33.8838522, -117.8841658},
            //Titan Stadium
            {33.8866106, -117.8869113},
            //Titan Student Union
            {33.8817976, -117.8886924},
            //University Hall
            {33.8796662, -117.8841377},
            //University Police
            {33.8830979, -117.8894005},
            //Visual Arts Coordinates
            {33.8807217, -117.8889763},
            //Eastside South Parking Structure Coordinates
            {33.8803075, -117.8817344},
            //Nutwood Parking Structure Coordinates
            {33.8790293, -117.8885204},
            //State college parking structure Coordinates
            {33.8830553, -117.8886705},
            //Bratano Arboretum
            {33.8872799, -117.8833914},
            //Anderson Field
            {33.8859678, -117.8849316},
            //Titan Sports Complex
            {33.8855537, -117.8859971},
            //Titan Track Complex Coordinates
            {33.8851291, -117.8864509},
            //Titan Courts Coordinates
            {33.8841908, -117.8870002},
            //CSU Bratano Auxiliary Services Corp
            {33.8812123, -117.8905646},
            //Titan Hall - CSUF
            {33.8809054, -117.8900384},
            //Military Science
            {33.8841544, -117.8841091},
            //The Gastronome
            {33.8830537, -117.8823342},
            //Eastside North Parking Structure Coordinates
            {33.8814844, -117.8817758},
            //Bratano Marriott
            {33.878839, -117.882025},
            //Children's Center Coordinates
            {33.8859661, -117.8883324},
            //Carls Jr. Coordinates
            {33.879411, -117.883826},
            //Intramural Field Coordinates
            {33.883988, -117.8861492},
            //East Playfield Coordinates
            {33.8840503, -117.8851353},
            //Greenhouse Complex
            {33.8796761, -117.887385},
            //Housing and Residential Engagement
            {33.8836519, -117.8816885}};

    /**
     * The same 35 codes as ShortName, in the same order, so URL[i] equals ShortName[i] for every i
     * from 0 to 34.
     */
    public static final String[] URL = {"AF", "B", "BA", "CP",
            "CPAC", "CY", "CS", "DBH", "E", "EC",
            "G", "GF", "H", "KHS", "LH", "MH", "P",
            "RH", "PL", "RGC", "SHCC", "SGMH", "SH",
            "SRC", "TG", "TH", "TS", "TSU", "UH", "UP",
            "VA", "ESPS", "NPS", "SCPS", "FA"};

}
