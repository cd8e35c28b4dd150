/*
 * Holds one golf course's details, plus a distance used to sort courses with the smallest distance
 * first. Most details are kept as strings exactly as supplied and the coordinates as floats.
 * Serializable lets a Course travel in an Intent extra, as the map overlay does. Comparable orders
 * by distance alone.
 */
package uk.co.bralarix.GolfFinder.model;

import java.io.Serializable;

public class Course implements Comparable<Course>, Serializable {

	/**
	 * Serialization checks this value; keeping it fixed means a change to the fields is not
	 * detected as a class mismatch.
	 */
	private static final long serialVersionUID = 1L;

	// private variables
	private String name;
	/**
	 * The text fields from here down to par are plain strings with no parsing or validation, and
	 * they stay null when the empty constructor is used.
	 */
	private String address;
	private String postcode;
	private String telephone;
	private String course_club_type;
	private String handicap_cert_req;
	private String soft_spikes_req;
	private String green_fees_wd;
	private String green_fees_we;
	private String pro_shop;
	private String club_hire;
	private String trolley_hire;
	private String buggy_hire;
	private String driving_range;
	private String course_type;
	/**
	 * Holes, yardage and par are strings, so callers must parse them before any arithmetic; a
	 * non-numeric value is stored unchanged.
	 */
	private String holes;
	private String yardage;
	private String par;
	/**
	 * Coordinates are stored as float, which keeps about seven significant digits.
	 */
	private float latitude;
	private float longitude;
	/**
	 * Neither constructor sets this, so it stays 0 until setDistance is called, and compareTo
	 * depends on it.
	 */
	private float distance;

	// Empty constructor
	public Course() {
	}

	// constructor
	public Course(String name, String address, String postcode, String telephone, String course_club_type, String handicap_cert_req, String soft_spikes_req, String green_fees_wd, String green_fees_we, String pro_shop, String club_hire, String trolley_hire, String buggy_hire, String driving_range, String course_type, String holes, String yardage, String par, float latitude, float longitude) {
		// The arguments are assigned in declaration order with no null checks; swapping two String
		// arguments at a call site still compiles and mixes up the fields.
		this.name = name;
		this.address = address;
		this.postcode = postcode;
		this.telephone = telephone;
		this.course_club_type = course_club_type;
		this.handicap_cert_req = handicap_cert_req;
		this.soft_spikes_req = soft_spikes_req;
		this.green_fees_wd = green_fees_wd;
		this.green_fees_we = green_fees_we;
		this.pro_shop = pro_shop;
		this.club_hire = club_hire;
		this.trolley_hire = trolley_hire;
		this.buggy_hire = buggy_hire;
		this.driving_range = driving_range;
		this.course_type = course_type;
		this.holes = holes;
		this.yardage = yardage;
		this.par = par;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	// getting name
	public String getCourse_name() {
		return this.name;
	}

	// setting name
	public void setCourse_name(String name) {
		this.name = name;
	}
	
	// getting address
	public String getCourse_address() {
		return this.address;
	}

	// setting address
	public void setCourse_address(String address) {
		this.address = address;
	}
	
	// getting postcode
	public String getCourse_postcode() {
		return this.postcode;
	}

	// setting postcode
	public void setCourse_postcode(String postcode) {
		this.postcode = postcode;
	}

	// getting telephone
	public String getCourse_telephone() {
		// Stored as a string, so spacing and any leading zero are kept.
		return this.telephone;
	}

	// setting telephone
	public void setCourse_telephone(String telephone) {
		this.telephone = telephone;
	}

	// getting course_club_type
	public String getCourse_course_club_type() {
		return this.course_club_type;
	}

	// setting course_club_type
	public void setCourse_course_club_type(String course_club_type) {
		this.course_club_type = course_club_type;
	}

	// getting handicap_cert_req
	public String getCourse_handicap_cert_req() {
		return this.handicap_cert_req;
	}

	// setting handicap_cert_req
	public void setCourse_handicap_cert_req(String handicap_cert_req) {
		this.handicap_cert_req = handicap_cert_req;
	}

	// getting soft_spikes_req
	public String getCourse_soft_spikes_req() {
		return this.soft_spikes_req;
	}

	// setting soft_spikes_req
	public void setCourse_soft_spikes_req(String soft_spikes_req) {
		this.soft_spikes_req = soft_spikes_req;
	}

	// getting green_fees_wd
	public String getCourse_green_fees_wd() {
		return this.green_fees_wd;
	}

	// setting green_fees_wd
	public void setCourse_green_fees_wd(String green_fees_wd) {
		this.green_fees_wd = green_fees_wd;
	}

	// getting green_fees_we
	public String getCourse_green_fees_we() {
		return this.green_fees_we;
	}

	// setting green_fees_we
	public void setCourse_green_fees_we(String green_fees_we) {
		this.green_fees_we = green_fees_we;
	}

	// getting pro_shop
	public String getCourse_pro_shop() {
		return this.pro_shop;
	}

	// setting pro_shop
	public void setCourse_pro_shop(String pro_shop) {
		this.pro_shop = pro_shop;
	}

	// getting club_hire
	public String getCourse_club_hire() {
		return this.club_hire;
	}

	// setting club_hire
	public void setCourse_club_hire(String club_hire) {
		this.club_hire = club_hire;
	}

	// getting trolley_hire
	public String getCourse_trolley_hire() {
		return this.trolley_hire;
	}

	// setting trolley_hire
	public void setCourse_trolley_hire(String trolley_hire) {
		this.trolley_hire = trolley_hire;
	}

	// getting buggy_hire
	public String getCourse_buggy_hire() {
		return this.buggy_hire;
	}

	// setting buggy_hire
	public void setCourse_buggy_hire(String buggy_hire) {
		this.buggy_hire = buggy_hire;
	}

	// getting driving_range
	public String getCourse_driving_range() {
		return this.driving_range;
	}

	// setting driving_range
	public void setCourse_driving_range(String driving_range) {
		this.driving_range = driving_range;
	}

	// getting course_type
	public String getCourse_course_type() {
		return this.course_type;
	}

	// setting course_type
	public void setCourse_course_type(String course_type) {
		this.course_type = course_type;
	}

	// getting holes
	public String getCourse_holes() {
		return this.holes;
	}

	// setting holes
	public void setCourse_holes(String holes) {
		this.holes = holes;
	}

	// getting yardage
	public String getCourse_yardage() {
		return this.yardage;
	}

	// setting yardage
	public void setCourse_yardage(String yardage) {
		this.yardage = yardage;
	}

	// getting par
	public String getCourse_par() {
		return this.par;
	}

	// setting par
	public void setCourse_par(String par) {
		this.par = par;
	}

	// getting latitude
	public double getLatitude() {
		// Widens the stored float to double without gaining precision: 51.5f reads back as 51.5,
		// but 51.1f reads back as 51.099998474121094.
		return this.latitude;
	}

	// setting latitude
	public void setLatitude(float latitude) {
		// The setter takes a float, so a double value must be cast and loses precision before
		// storage.
		this.latitude = latitude;
	}
	
	// getting longitude
	public double getLongitude() {
		return this.longitude;
	}

	// setting longitude
	public void setLongitude(float longitude) {
		this.longitude = longitude;
	}
	
	// getting distance
	public float getDistance(){
		// Returns whatever was last set; no unit is applied here.
		return distance;
	}

	// set the distance
	public void setDistance(float myDistance){
		this.distance = myDistance;
	}
	
	@Override
	public int compareTo(Course arg) {
		// Returns 1, -1 or 0 from distance alone; with distances 2.5 and 1.0, 2.5 > 1.0 gives 1,
		// so a sort using this ordering puts 1.0 first. Equal distances compare as 0 even when
		// other fields differ, and a NaN distance fails both tests and compares as 0 to anything.
		return (this.distance > arg.distance ? 1 : (this.distance < arg.distance ? -1 : 0));
	}
}
