/*
 * Holds one person's record as a mutable bean whose fields are read and written only through
 * paired getters and setters, with no logic linking them. Every text value is kept as a String
 * exactly as given, including the ones named for age, distance and coordinates. Two Bitmap fields
 * hold image objects in memory beside that text. Nothing is set at construction, so each field
 * reads null until its setter runs, and no call order is required.
 */
package au.com.garvavo.nearbyfriends.data.model;

import android.graphics.Bitmap;

/**
 * Only the implicit no-argument constructor exists, so a caller builds an instance empty and then
 * fills in whichever fields it has; unset fields stay null.
 */
public class DatingPeople {
    /**
     * These fields are all Strings, so no number, time or flag is parsed or checked on the way in.
     * A blank or malformed value is stored as it arrives.
     */
    private String aboutme;
    private String address;
    private String age;
    private String allaboutme;
    private String anyNewInterest;
    private String anyNewMatched;
    private String blockhappentime;
    private String createdtime;
    private String distance;
    private String facebook_id;
    private String firstname;
    private String fromaccount_id;
    private String gender;
    private String gmttimezonename;
    private String id;
    private String idealforme;
    private String isanynewinstantmessage;
    private String isviewedalreadyactiveflag;
    private String isviewedflag;
    private String job;
    private String lastestlogintime;
    private String lastname;
    private String lastonlinetimestamp;
    private String latestviewtime;
    private String latitude;
    private String longitude;
    private String matchedlistprimarykeyid;
    private String matchhappentime;
    private String name;
    private String picture;
    private String picturesmall;
    /**
     * These two hold decoded images rather than text. They are the only non-String state in the
     * class and add to the object's memory use while set.
     */
    private Bitmap profilePictureBitmap;
    private Bitmap profilePictureBitmapSmall;
    private String sex;
    private String showinteresthappentime;
    private String showinterestlistprimarykeyid;
    private String showmeonappactiveflag;
    private String toaccount_id;

    /**
     * The name field is separate from firstname and lastname. Setting one never updates the
     * others, so callers must keep them consistent themselves.
     */
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This returns the same Bitmap reference that was stored, not a copy. A change made to the
     * returned image is seen by every holder of this object.
     */
    public Bitmap getProfilePictureBitmap() {
        return this.profilePictureBitmap;
    }

    /**
     * This stores the given reference as is. Passing null clears the image, and no earlier Bitmap
     * is released here.
     */
    public void setProfilePictureBitmap(Bitmap profilePictureBitmap) {
        this.profilePictureBitmap = profilePictureBitmap;
    }

    public String getFacebook_id() {
        return this.facebook_id;
    }

    public void setFacebook_id(String facebook_id) {
        this.facebook_id = facebook_id;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Distance is returned as the stored String. Any caller that sorts or compares by it must
     * convert the text and handle null, because no default is set.
     */
    public String getDistance() {
        return this.distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Latitude and longitude are stored as separate Strings with no range check. A caller has to
     * read both and convert each before using them as coordinates.
     */
    public String getLatitude() {
        return this.latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The id, facebook_id, toaccount_id and fromaccount_id fields are independent. None is derived
     * from another, and no setter checks for duplicates.
     */
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * This small image has no tie to picturesmall. Setting the String leaves this Bitmap
     * unchanged, and setting the Bitmap leaves the String unchanged.
     */
    public Bitmap getProfilePictureBitmapSmall() {
        return this.profilePictureBitmapSmall;
    }

    public void setProfilePictureBitmapSmall(Bitmap profilePictureBitmapSmall) {
        this.profilePictureBitmapSmall = profilePictureBitmapSmall;
    }

    public String getShowmeonappactiveflag() {
        return this.showmeonappactiveflag;
    }

    public void setShowmeonappactiveflag(String showmeonappactiveflag) {
        this.showmeonappactiveflag = showmeonappactiveflag;
    }

    public String getBlockhappentime() {
        return this.blockhappentime;
    }

    public void setBlockhappentime(String blockhappentime) {
        this.blockhappentime = blockhappentime;
    }

    public String getCreatedtime() {
        return this.createdtime;
    }

    public void setCreatedtime(String createdtime) {
        this.createdtime = createdtime;
    }

    public String getGmttimezonename() {
        return this.gmttimezonename;
    }

    public void setGmttimezonename(String gmttimezonename) {
        this.gmttimezonename = gmttimezonename;
    }

    public String getLastonlinetimestamp() {
        return this.lastonlinetimestamp;
    }

    public void setLastonlinetimestamp(String lastonlinetimestamp) {
        this.lastonlinetimestamp = lastonlinetimestamp;
    }

    public String getAllaboutme() {
        return this.allaboutme;
    }

    public void setAllaboutme(String allaboutme) {
        this.allaboutme = allaboutme;
    }

    /**
     * Age is held as text, so "30" and "030" are stored as different values. Comparing ages
     * numerically needs a conversion by the caller.
     */
    public String getAge() {
        return this.age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIdealforme() {
        return this.idealforme;
    }

    public void setIdealforme(String idealforme) {
        this.idealforme = idealforme;
    }

    public String getJob() {
        return this.job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getToaccount_id() {
        return this.toaccount_id;
    }

    public void setToaccount_id(String toaccount_id) {
        this.toaccount_id = toaccount_id;
    }

    public String getFirstname() {
        return this.firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return this.lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getFromaccount_id() {
        return this.fromaccount_id;
    }

    public void setFromaccount_id(String fromaccount_id) {
        this.fromaccount_id = fromaccount_id;
    }

    public String getShowinteresthappentime() {
        return this.showinteresthappentime;
    }

    public void setShowinteresthappentime(String showinteresthappentime) {
        this.showinteresthappentime = showinteresthappentime;
    }

    public String getShowinterestlistprimarykeyid() {
        return this.showinterestlistprimarykeyid;
    }

    public void setShowinterestlistprimarykeyid(String showinterestlistprimarykeyid) {
        this.showinterestlistprimarykeyid = showinterestlistprimarykeyid;
    }

    /**
     * The picture String and profilePictureBitmap are set separately. After picture changes, the
     * Bitmap can still hold the older image until its own setter is called.
     */
    public String getPicture() {
        return this.picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPicturesmall() {
        return this.picturesmall;
    }

    public void setPicturesmall(String picturesmall) {
        this.picturesmall = picturesmall;
    }

    public String getMatchedlistprimarykeyid() {
        return this.matchedlistprimarykeyid;
    }

    public void setMatchedlistprimarykeyid(String matchedlistprimarykeyid) {
        this.matchedlistprimarykeyid = matchedlistprimarykeyid;
    }

    public String getMatchhappentime() {
        return this.matchhappentime;
    }

    public void setMatchhappentime(String matchhappentime) {
        this.matchhappentime = matchhappentime;
    }

    public String getAnyNewInterest() {
        return this.anyNewInterest;
    }

    public void setAnyNewInterest(String anyNewInterest) {
        this.anyNewInterest = anyNewInterest;
    }

    public String getLastestlogintime() {
        return this.lastestlogintime;
    }

    public void setLastestlogintime(String lastestlogintime) {
        this.lastestlogintime = lastestlogintime;
    }

    /**
     * These flag fields are Strings, not booleans. Whatever text is stored is returned unchanged,
     * so each reader must decide which values count as set.
     */
    public String getIsviewedalreadyactiveflag() {
        return this.isviewedalreadyactiveflag;
    }

    public void setIsviewedalreadyactiveflag(String isviewedalreadyactiveflag) {
        this.isviewedalreadyactiveflag = isviewedalreadyactiveflag;
    }

    public String getLatestviewtime() {
        return this.latestviewtime;
    }

    public void setLatestviewtime(String latestviewtime) {
        this.latestviewtime = latestviewtime;
    }

    public String getIsviewedflag() {
        return this.isviewedflag;
    }

    public void setIsviewedflag(String isviewedflag) {
        this.isviewedflag = isviewedflag;
    }

    public String getAnyNewMatched() {
        return this.anyNewMatched;
    }

    public void setAnyNewMatched(String anyNewMatched) {
        this.anyNewMatched = anyNewMatched;
    }

    public String getIsanynewinstantmessage() {
        return this.isanynewinstantmessage;
    }

    /**
     * This is a plain assignment like every other setter here. A later call overwrites the earlier
     * value with no record of the change.
     */
    public void setIsanynewinstantmessage(String isanynewinstantmessage) {
        this.isanynewinstantmessage = isanynewinstantmessage;
    }
}
