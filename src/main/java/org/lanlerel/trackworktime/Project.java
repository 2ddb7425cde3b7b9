/*
 * Holds an id and a name that never change. It has no equals or hashCode of its own, so a map
 * lookup matches only the same instance.
 */
package org.lanlerel.trackworktime;

/**
 * A project that work time is booked on.
 */
public class Project {

	private final Integer id;

	private final String name;

	public Project(Integer id, String name) {
		this.id = id;
		this.name = name;
	}

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

}
