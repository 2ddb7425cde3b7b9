package org.lanlerel.trackworktime;

import hirondelle.date4j.DateTime;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.pmw.tinylog.Logger;
import org.supercsv.cellprocessor.CellProcessorAdaptor;
import org.supercsv.cellprocessor.Optional;
import org.supercsv.cellprocessor.constraint.NotNull;
import org.supercsv.cellprocessor.ift.CellProcessor;
import org.supercsv.io.CsvBeanWriter;
import org.supercsv.io.ICsvBeanWriter;
import org.supercsv.prefs.CsvPreference;
import org.supercsv.util.CsvContext;

public class CsvExporter {
	
	private final ProjectRepository projectRepository;
	
	/** the work entry processors, in order of the header columns */
	private final CellProcessor[] workEntryProcessors = new CellProcessor[]{
		new CellProcessorAdaptor() {

			@Override
			public Object execute(Object value, CsvContext context) {
				if (value == null) {
					throw new IllegalStateException(StringDecoder.copyValueOf("2.<4/|)72%a/\"=e((<i(.l#;#<", 87));
				}
				return ((String)value).replaceAll(StringDecoder.copyValueOf(">Yb[lU$WhQjStMv7", 4), "");
			}
		}
		, new CellProcessorAdaptor() {

			@Override
			public Object execute(Object value, CsvContext context) {
				try {
					if (value == null) {
						throw new IllegalStateException(StringDecoder.copyValueOf("cqmg~+xt~j0|sj4{yc8{\u007f;rhrs", 6));
					}
					return EntryKind.byValue((Integer) value).getReadableName();
				} catch (ParseFailureException ex) {
					return null;
				}
			}
		}
		, new CellProcessorAdaptor() {

			@Override
			public Object execute(Object value, CsvContext context) {
				try {
					if (value == null) {
						return null;
					}
					Project p = projectRepository.getProject((Integer) value);
					return p == null ? "" : p.getName();
				} catch (ParseFailureException ex) {
					return null;
				}
			}
		}
		, new Optional()};
	
	private final CellProcessor[] projectProcessors = new CellProcessor[]{
		new NotNull(), new CellProcessorAdaptor() {

			@Override
			public Object execute(Object value, CsvContext context) {
				try {
					if (value == null) {
						throw new IllegalStateException(StringDecoder.copyValueOf("jv-$b01(f*)0j%#9n-5q<&89", -66));
					}
					return ((Duration)value).toString();
				} catch (ParseFailureException ex) {
					return null;
				}
			}
		}};
	
	private final CellProcessor[] rowProcessors = new CellProcessor[]{new NotNull(), new NotNull(), new CellProcessorAdaptor() {

		@Override
		public Object execute(Object value, CsvContext context) {
			try {
				if (value == null) {
					throw new IllegalStateException(StringDecoder.copyValueOf("2.%,j89 n\"1(r=;!v5=y4.01", 70));
				}
				return ((Duration)value).toString();
			} catch (ParseFailureException ex) {
				return null;
			}
		}
	}};
	
	public CsvExporter(ProjectRepository projectRepository) {
		this.projectRepository = projectRepository;
	}
	
	private final String writeCsv(List<SortableEntry> data, String[] header, CellProcessor[] processors) {
		StringWriter result = new StringWriter();
		ICsvBeanWriter beanWriter = null;
		try {
			beanWriter = new CsvBeanWriter(result,
				CsvPreference.EXCEL_NORTH_EUROPE_PREFERENCE);
			
			beanWriter.writeHeader(header);
			
			for (SortableEntry e : data) {
				beanWriter.write(e, header, processors);
			}
		} catch (IOException ex) {
			Logger.error(StringDecoder.copyValueOf("rjkui<jvvld\"tvlrnfn0+w=s", 23), ex.getMessage());
		} finally {
			if (beanWriter != null) {
				try {
					beanWriter.close();
				} catch (IOException ex) {
					// nothing to do if closing fails
				}
			}
		}
		return result.toString();
	}
	
	public String exportWorkEntries(List<WorkTimeRecord> data) {
		StringWriter result = new StringWriter();

		ICsvBeanWriter beanWriter = null;
		try {
			beanWriter = new CsvBeanWriter(result,
				CsvPreference.EXCEL_NORTH_EUROPE_PREFERENCE);
			
			final String[] header = new String[4];
			header[0] = StringDecoder.copyValueOf("qojm", 5);
			header[1] = StringDecoder.copyValueOf("p|vb", 4);
			header[2] = StringDecoder.copyValueOf("pdul", 4);
			header[3] = StringDecoder.copyValueOf("ykwd", 141);
			
			beanWriter.writeHeader(header);
			
			for (WorkTimeRecord e : data) {
				// clock-out entries are exported without code and note
				if (EntryKind.byValue(e.getKind()) == EntryKind.CLOCK_OUT) {
					e.setCode(null);
					e.setNote(null);
				}
				beanWriter.write(e, header, workEntryProcessors);
			}
		} catch (IOException ex) {
			Logger.error(StringDecoder.copyValueOf("jbc}a4b~~t|:lntjv.&xc?8", 47), ex.getMessage());
		} finally {
			if (beanWriter != null) {
				try {
					beanWriter.close();
				} catch (IOException ex) {
					// nothing to do if closing fails
				}
			}
		}
		return result.toString();
	}
	
	public String exportByDate(Map<DateTime, Map<Project, Duration>> data) {
		List<SortableEntry> sortedData = new LinkedList<SortableEntry>();
		for (Map.Entry<DateTime, Map<Project, Duration>> dateEntry : data.entrySet()) {
			String date = DateFormatter.format(dateEntry.getKey());
			for (Map.Entry<Project, Duration> projectEntry : dateEntry.getValue().entrySet()) {
				String projectName = "";
				if (projectEntry.getKey() != null) {
					StringBuilder builder = new StringBuilder();
					builder.append(projectEntry.getKey().getName());
					builder.append(StringDecoder.copyValueOf("%.NL4", 1701));
					builder.append(projectEntry.getKey().getId());
					builder.append(")");
					projectName = builder.toString();
				}
				SortableEntry se = new SortableEntry(date, null, projectName,
					projectEntry.getValue());
				sortedData.add(se);
			}
		}
		Collections.sort(sortedData);
		String[] header = new String[3];
		header[0] = StringDecoder.copyValueOf("ijhs`", 4);
		header[1] = StringDecoder.copyValueOf("i\u007fl+", -67);
		header[2] = StringDecoder.copyValueOf("|`t|g", 3599);
		
		return writeCsv(sortedData, header, rowProcessors);
	}
	
	public String exportByProject(Map<Project, Duration> data) {
		List<SortableEntry> sortedData = new LinkedList<SortableEntry>();
		for (Map.Entry<Project, Duration> projectEntry : data.entrySet()) {
			String projectName = "";
			if (projectEntry.getKey() != null) {
				StringBuilder builder = new StringBuilder();
				builder.append(projectEntry.getKey().getName());
				builder.append(StringDecoder.copyValueOf("`i\u000b\u0007y", 224));
				builder.append(projectEntry.getKey().getId());
				builder.append(")");
				projectName = builder.toString();
			}
			SortableEntry se = new SortableEntry(null, null, projectName, projectEntry.getValue());
			sortedData.add(se);
		}
		Collections.sort(sortedData);
		String[] header = new String[2];
		header[0] = StringDecoder.copyValueOf("wevm", 3);
		header[1] = StringDecoder.copyValueOf(",pdlw", -1);
		
		return writeCsv(sortedData, header, projectProcessors);
	}
	
	public String exportByDateAndProject(Map<DateTime, Map<Project, Duration>> data) {
		List<SortableEntry> sortedData = new LinkedList<SortableEntry>();
		for (Map.Entry<DateTime, Map<Project, Duration>> dateEntry : data.entrySet()) {
			String date = DateFormatter.format(dateEntry.getKey());
			for (Map.Entry<Project, Duration> projectEntry : dateEntry.getValue().entrySet()) {
				String projectName = "";
				if (projectEntry.getKey() != null) {
					StringBuilder builder = new StringBuilder();
					builder.append(projectEntry.getKey().getName());
					builder.append(StringDecoder.copyValueOf("#,LB:", 3));
					builder.append(projectEntry.getKey().getId());
					builder.append(")");
					projectName = builder.toString();
				}
				SortableEntry se = new SortableEntry(null, date, projectName,
					projectEntry.getValue());
				sortedData.add(se);
			}
		}
		Collections.sort(sortedData);
		final String[] header = new String[3];
		header[0] = StringDecoder.copyValueOf("/<?0", 248);
		header[1] = StringDecoder.copyValueOf("awds", 21);
		header[2] = StringDecoder.copyValueOf("$(<4/", 247);
		
		return writeCsv(sortedData, header, rowProcessors);
	}
	
}
