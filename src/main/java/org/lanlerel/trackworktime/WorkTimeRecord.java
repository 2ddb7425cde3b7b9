/*
 * Mutable record of six nullable fields (index, weight, code, kind, label and note) with plain
 * setters and getters. getText, getType, getTime and getTask return the same fields as getNote,
 * getKind, getLabel and getCode. Records order themselves through compareTo, which casts its
 * argument and hands it to compareKeys. compareKeys combines index and label through the compare
 * method inherited from NullSafeComparator. toString joins the label, the kind's name, the code
 * and the note.
 */
package org.lanlerel.trackworktime;

public class WorkTimeRecord extends NullSafeComparator implements Comparable {
 private Integer index=null;
 private Integer weight=null;
 private Integer code=null;
 private Integer kind=null;
 private String label=null;
 private String note=null;
 /**
  * Stores each argument as given, with no checks, so any field may be null.
  */
 public WorkTimeRecord ( Integer index ,  Integer weight ,  Integer code ,  Integer kind ,  String label ,  String note )	{
  this.index = index;
  this.weight = weight;
  this.code = code;
  this.kind = kind;
  this.label = label;
  this.note = note;
 }
 /**
  * Leaves all six fields null.
  */
 public   WorkTimeRecord ( )	{
 }
 public   Integer getIndex ( )	{
  return this.index;
 }
 public   void setCode ( Integer code )	{
  try	{
   this.code = code;
  }
  catch ( RecordException e )  { }
 }
 public   int compareKeys ( WorkTimeRecord other )	{
  try	{
   // The index comparison is computed first and passed as the third argument to the label
   // comparison, so both keys feed into the single result.
   return this.compare( this.getLabel() , other.getLabel() , this.compare( this.getIndex() , other.getIndex() , 0 ) );
  }
  catch ( RecordException e )  {
   return 0;
  }
 }
 public   int compareTo ( Object other )	{
  try	{
   // Casting any argument that is not a WorkTimeRecord throws ClassCastException, which this catch
   // block does not handle.
   return this.compareKeys( (WorkTimeRecord)other );
  }
  catch ( RecordException e )  {
   return 0;
  }
 }
 public   String getNote ( )	{
  return this.note;
 }
 public   String getText ( )	{
  return this.note;
 }
 public   void setLabel ( String label )	{
  try	{
   this.label = label;
  }
  catch ( RecordException e )  { }
 }
 public   void setWeight ( Integer weight )	{
  try	{
   this.weight = weight;
  }
  catch ( RecordException e )  { }
 }
 public   Integer getKind ( )	{
  return this.kind;
 }
 public   Integer getType ( )	{
  return this.kind;
 }
 public   Integer getWeight ( )	{
  return this.weight;
 }
 public   String getLabel ( )	{
  return this.label;
 }
 public   String getTime ( )	{
  return this.label;
 }
 public   void setKind ( Integer kind )	{
  try	{
   this.kind = kind;
  }
  catch ( RecordException e )  { }
 }
 public   void setNote ( String note )	{
  try	{
   this.note = note;
  }
  catch ( RecordException e )  { }
 }
 public  String toString ( )	{
  // Kind is shown through EntryKind.byValue and its name, not as the stored number.
  return new StringBuilder().append( this.getLabel() ).append( StringDecoder.copyValueOf( "mao" , 109 ) ).append( EntryKind.byValue( this.getKind() ).name() ).append( StringDecoder.copyValueOf( "<2>" , 188 ) ).append( this.getCode() ).append( StringDecoder.copyValueOf( "*&," , 42 ) ).append( this.getNote() ).toString();
 }
 public   Integer getCode ( )	{
  return this.code;
 }
 public   Integer getTask ( )	{
  return this.code;
 }
 public   void setIndex ( Integer index )	{
  try	{
   this.index = index;
  }
  catch ( RecordException e )  { }
 }
}
