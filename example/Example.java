/*
 * Builds two projects, hands a repository of them to a CsvExporter and prints four exports: one
 * row per work record, then per-day sums in three layouts. Each work record names its project by
 * id, which the repository resolves, so the third record gets Support and the fourth has a null
 * id. The day sums are built by hand here and are not computed from the records.
 */
import hirondelle.date4j.DateTime;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.lanlerel.trackworktime.CsvExporter;
import org.lanlerel.trackworktime.Duration;
import org.lanlerel.trackworktime.Project;
import org.lanlerel.trackworktime.ProjectRepository;
import org.lanlerel.trackworktime.WorkTimeRecord;

/**
 * Exports a few work entries and time sums as CSV and prints them.
 */
public class Example {

	public static void main(String[] args) {
		Project website = new Project(1, "Website");
		Project support = new Project(2, "Support");
		CsvExporter exporter = new CsvExporter(new ProjectRepository(website, support));

		System.out.println(exporter.exportWorkEntries(Arrays.asList(
			new WorkTimeRecord(1, null, 1, 0, "2026-12-14 08:30", "layout"),
			new WorkTimeRecord(2, null, 1, 1, "2026-12-14 12:00", null),
			new WorkTimeRecord(3, null, 2, 0, "2026-12-14 13:00", "tickets"),
			new WorkTimeRecord(4, null, null, 1, "2026-12-14 16:45", null))));

		Map<Project, Duration> monday = new HashMap<Project, Duration>();
		monday.put(website, duration(3, 30));
		monday.put(support, duration(3, 45));
		Map<Project, Duration> tuesday = new HashMap<Project, Duration>();
		tuesday.put(website, duration(8, 0));
		// A TreeMap visits the days in date order, because DateTime is comparable.
		Map<DateTime, Map<Project, Duration>> byDate = new TreeMap<DateTime, Map<Project, Duration>>();
		byDate.put(new DateTime("2026-12-14"), monday);
		byDate.put(new DateTime("2026-12-15"), tuesday);
		// The per-project totals match the two days: Website 3:30 + 8:00 = 11:30, and Support 3:45
		// on the first day only.
		Map<Project, Duration> byProject = new HashMap<Project, Duration>();
		byProject.put(website, duration(11, 30));
		byProject.put(support, duration(3, 45));

		System.out.println(exporter.exportByDate(byDate));
		System.out.println(exporter.exportByProject(byProject));
		System.out.println(exporter.exportByDateAndProject(byDate));
	}

	/**
	 * Starts from a new Duration; DurationTest shows that a new one plus 1:05 prints "1:05", so a
	 * new Duration begins at zero.
	 */
	private static Duration duration(int hours, int minutes) {
		Duration duration = new Duration();
		duration.add(hours, minutes);
		return duration;
	}

}
