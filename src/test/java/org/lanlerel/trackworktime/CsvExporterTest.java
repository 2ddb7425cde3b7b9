/*
 * Checks the CSV text that CsvExporter writes for a repository of two projects: one row per work
 * record, and sums per day and per project. The sum inputs are inserted out of the expected order
 * and include a null project. They therefore pin down several things: rows sorted by date and then
 * by task, an empty task sorting first, the "Name (ID=n)" task text, and spent written as h:mm.
 */
package org.lanlerel.trackworktime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import hirondelle.date4j.DateTime;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class CsvExporterTest {

	private final Project website = new Project(1, "Website");

	private final Project support = new Project(2, "Support");

	private final CsvExporter exporter = new CsvExporter(new ProjectRepository(website, support));

	private static Duration duration(int hours, int minutes) {
		Duration duration = new Duration();
		duration.add(hours, minutes);
		return duration;
	}

	/**
	 * The later day goes in first, and the first day's projects go in out of name order, so the
	 * expected text matches only if the exporter sorts. The null key must come out as an empty
	 * task.
	 */
	private Map<DateTime, Map<Project, Duration>> byDate() {
		Map<DateTime, Map<Project, Duration>> data = new LinkedHashMap<DateTime, Map<Project, Duration>>();
		Map<Project, Duration> laterDay = new HashMap<Project, Duration>();
		laterDay.put(website, duration(8, 0));
		data.put(new DateTime("2026-12-15"), laterDay);
		Map<Project, Duration> firstDay = new LinkedHashMap<Project, Duration>();
		firstDay.put(website, duration(3, 30));
		firstDay.put(null, duration(0, 5));
		firstDay.put(support, duration(0, 45));
		data.put(new DateTime("2026-12-14"), firstDay);
		return data;
	}

	@Test
	public void exportWorkEntriesWritesOneRowPerRecord() {
		String csv = exporter.exportWorkEntries(Arrays.asList(
			new WorkTimeRecord(1, null, 1, 0, "2026-12-14 08:30", "layout"),
			new WorkTimeRecord(2, null, 2, 1, "2026-12-14 12:00", "dropped"),
			new WorkTimeRecord(3, null, 9, 0, "2026-12-14 13:00", null)));

		// The clock-out row is expected to carry neither task nor text, although its record has
		// both. Project id 9, which the repository lacks, leaves the task empty.
		assertEquals("time;type;task;text\n"
			+ "2026-12-14 08:30;clock in;Website;layout\n"
			+ "2026-12-14 12:00;clock out;;\n"
			+ "2026-12-14 13:00;clock in;;\n", csv);
	}

	@Test
	public void exportWorkEntriesStopsOnARecordWithoutTimeOrKind() {
		// One record lacks the time and the other the kind code. EntryKind.byValue turns a null
		// code into a null kind without throwing, yet the export must throw IllegalStateException
		// in both cases.
		for (WorkTimeRecord incomplete : Arrays.asList(new WorkTimeRecord(1, null, 1, 0, null, "x"),
			new WorkTimeRecord(1, null, 1, null, "2026-12-14 08:30", "x"))) {
			try {
				exporter.exportWorkEntries(Collections.singletonList(incomplete));
				fail("exported " + incomplete);
			} catch (IllegalStateException expected) {
				// the processor of the missing column stops the export
			}
		}
	}

	@Test
	public void exportByDateSumsEachDateAndProjectSorted() {
		assertEquals("month;task;spent\n"
			+ "2026-12-14;;0:05\n"
			+ "2026-12-14;Support (ID=2);0:45\n"
			+ "2026-12-14;Website (ID=1);3:30\n"
			+ "2026-12-15;Website (ID=1);8:00\n", exporter.exportByDate(byDate()));
	}

	@Test
	public void exportByProjectSumsEachProjectSorted() {
		Map<Project, Duration> data = new LinkedHashMap<Project, Duration>();
		data.put(website, duration(11, 30));
		data.put(support, duration(0, 45));
		Duration overtime = new Duration();
		// Subtracting 2:05 from a new Duration gives -2:05, so negative sums are written with a
		// leading minus.
		overtime.subtract(2, 5);
		data.put(null, overtime);

		assertEquals("task;spent\n"
			+ ";-2:05\n"
			+ "Support (ID=2);0:45\n"
			+ "Website (ID=1);11:30\n", exporter.exportByProject(data));
	}

	@Test
	public void exportByDateAndProjectWritesTheDateInItsOwnColumn() {
		// The rows are the same as the per-date export, under a week header instead of month.
		assertEquals("week;task;spent\n"
			+ "2026-12-14;;0:05\n"
			+ "2026-12-14;Support (ID=2);0:45\n"
			+ "2026-12-14;Website (ID=1);3:30\n"
			+ "2026-12-15;Website (ID=1);8:00\n", exporter.exportByDateAndProject(byDate()));
	}

}
