/*
 * Carries a PrstrId together with a StartDate, an EndDate and a list of PlanDate strings, all
 * exchanged through plain accessors.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class ComfrimDrugPlan {

   private String PrstrId;
   /**
    * The dates are plain strings, so nothing here parses them or checks that StartDate comes
    * before EndDate.
    */
   private String StartDate;
   private String EndDate;
   private List<String> PlanDate;

   public String getPrstrId() {
      return PrstrId;
   }

   public void setPrstrId(String PrstrId) {
      this.PrstrId = PrstrId;
   }

   public String getStartDate() {
      return StartDate;
   }

   public void setStartDate(String StartDate) {
      this.StartDate = StartDate;
   }

   public String getEndDate() {
      return EndDate;
   }

   public void setEndDate(String EndDate) {
      this.EndDate = EndDate;
   }

   public List<String> getPlanDate() {
      return PlanDate;
   }

   /**
    * Keeps the caller's list rather than a copy, so later changes to that list show up here.
    */
   public void setPlanDate(List<String> PlanDate) {
      this.PlanDate = PlanDate;
   }
}
