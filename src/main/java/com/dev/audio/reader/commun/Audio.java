/*
 * Holds one list entry: a title, an image name and an image URL. All three are set only in the
 * constructor and have getters but no setters.
 */
package com.dev.audio.reader.commun;

public class Audio {

	private String title;
	private String image;
	private String imageUrl;

	public Audio(String title, String image, String imageUrl) {
		this.title = title;
		this.image = image;
		this.imageUrl = imageUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getImage() {
		return image;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
