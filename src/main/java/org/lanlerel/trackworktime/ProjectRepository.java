/*
 * Wraps the given projects in a fixed-size list and finds one by id with a linear scan. The first
 * project with a matching id wins, and an id that no project has gives null.
 */
package org.lanlerel.trackworktime;

import java.util.Arrays;
import java.util.List;

/**
 * Holds the known projects.
 */
public class ProjectRepository {

	private final List<Project> projects;

	public ProjectRepository(Project... projects) {
		this.projects = Arrays.asList(projects);
	}

	/**
	 * @return the project with the given id, or {@code null} if there is none
	 */
	public Project getProject(Integer id) {
		for (Project project : projects) {
			if (project.getId().equals(id)) {
				return project;
			}
		}
		return null;
	}

}
