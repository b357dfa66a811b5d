/*
 * Holds a list of contract entries and derives results from it on every call. getKyState and
 * isHasKY look only at entries whose ContractID is "28" or "29", while isHasOne checks the flag of
 * every entry. Results follow the current list, and the kyState and isHasKY fields just keep the
 * last computed value.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

public class  UserContractEntity extends CYPBaseEntity{
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Non-static inner class, so it is created through an outer instance; ContractInfo below is
     * static and needs none.
     */
    public class DataBean{

        private List<ContractInfo> ContractInfoArry;
        private boolean isHasKY=false;
        private int kyState = 100;
        private final boolean isHasOne = false;


        public List<ContractInfo> getContractInfoArry() {
            return ContractInfoArry;
        }

        public void setContractInfoArry(List<ContractInfo> contractInfoArry) {
            ContractInfoArry = contractInfoArry;
        }

        /**
         * Resets to 100 and returns that when the list is null or has no entry with ID "28" or
         * "29"; null entries and null or empty IDs are skipped. A matching entry with
         * UserCheckType true gives 1 and stops the scan. Otherwise its ContractState is parsed, or
         * -1 if that is empty, and a later match overwrites it. Example:
         * [{"28",false,"3"},{"29",true}] gives 3, then 1.
         */
        public int getKyState(){
            kyState =100;
            if (ContractInfoArry == null) {
                return kyState;
            }
            for (int i = 0; i < ContractInfoArry.size(); i++) {
                ContractInfo info =  ContractInfoArry.get(i);
                if(info !=null){
                    if (info.getContractID()!=null && !info.getContractID().isEmpty()) {
                        if (info.getContractID().equals("29") || info.getContractID().equals("28")) {
                            if(info.isUserCheckType()){
                                    kyState = 1;
                                    break;
                            }else{
                                // Integer.parseInt throws NumberFormatException for text that is
                                // not a whole number, such as "2a", so a non-empty ContractState
                                // must hold digits.
                                kyState=(info.getContractState()!=null && !info.getContractState().isEmpty())?Integer.parseInt(info.getContractState()):-1;
                            }
                        }
                    }
                }
            }
            return  kyState;
        }

        /**
         * True only when some non-null entry with ID "28" or "29" has UserCheckType true, stopping
         * at the first one; a null or empty list, or matches with a false flag, give false.
         */
        public boolean isHasKY(){
            isHasKY=false;
            if(ContractInfoArry!=null && ContractInfoArry.size()>0){

                if(ContractInfoArry.size()>0){
                      for (int i = 0; i < ContractInfoArry.size(); i++) {
                        ContractInfo info =  ContractInfoArry.get(i);
                        if(info !=null){
                            if (info.getContractID()!=null && !info.getContractID().isEmpty()) {
                                if (info.getContractID().equals("28") || info.getContractID().equals("29")) {
                                    if(info.isUserCheckType()){
                                        isHasKY =true;
                                        break;
                                    }else{
                                        isHasKY=false;
                                    }
                                }
                            }
                        }
                    }
                }
            }else{
              isHasKY=false;
            }
            return isHasKY;
        }


        /**
         * Ignores ContractID: any entry with UserCheckType true returns true, while a null or
         * empty list returns false.
         */
        public  boolean isHasOne(){
            boolean flag=false;
            if(ContractInfoArry!=null && ContractInfoArry.size()>0){

                if(ContractInfoArry.size()>0){
                    for (int i = 0; i< ContractInfoArry.size(); i++) {
                        ContractInfo info =  ContractInfoArry.get(i);
                        if(info.isUserCheckType()){
                            flag=true;
                            break;
                        }
                    }
                }
            }

            return flag;
        }
    }

    /**
     * ContractID is compared as exact text, so "028" or " 28" would not count as a match in
     * getKyState or isHasKY.
     */
    public static  class ContractInfo{

        private String ContractID;
        private String ContractName;
        private String ContractState;
        private boolean UserCheckType;
        private String UsermemberCode;

        public String getContractName() {
            return ContractName;
        }

        public void setContractName(String contractName) {
            ContractName = contractName;
        }

        public String getContractState() {
            return ContractState;
        }

        public void setContractState(String contractState) {
            ContractState = contractState;
        }

        public String getContractID() {
            return ContractID;
        }

        public void setContractID(String contractID) {
            ContractID = contractID;
        }

        public String getUsermemberCode() {
            return UsermemberCode;
        }

        public void setUsermemberCode(String usermemberCode) {
            UsermemberCode = usermemberCode;
        }

        public boolean isUserCheckType() {
            return UserCheckType;
        }

        public void setUserCheckType(boolean userCheckType) {
            UserCheckType = userCheckType;
        }
    }
}
