/*
 * Holds one high-score record as id, name, score and time, through plain getters and setters.
 */
package com.daltatro.mathbuzz.data;

import java.util.Date;

/**
 * One saved record: the row Database writes to the high-score table.
 */
public class DataHighScore {
	/**
	 * The id is never generated here. Callers set it, as the tests do with getMaxHighScoreId() +
	 * 1.
	 */
	private int id;
	private String name;
	private int score;
	private Date time;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}
}
