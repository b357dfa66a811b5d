/*
 * Carries a long list of report values as a mutable bean: vehicle details such as mileage, color
 * and engineno, owner and consigner contact fields, and invoice and tax amounts. Almost all of
 * them are raw Strings, alongside references to several nested entity objects. The class does no
 * parsing or validation, so dates, amounts, mileage and counts stay as text exactly as supplied,
 * and any arithmetic or date handling happens in the code that reads them. Field declarations are
 * scattered between the accessor methods. Java resolves fields regardless of where they appear in
 * the class body, so a getter may sit above the field it reads.
 */
package com.belmera.p.entity.serverentity.report;

public class ProceduresEntity {
    /**
     * This reference to a nested DutiesEnity object stays null until setDutiesEntity is called, so
     * readers must check it before dereferencing.
     */
    DutiesEnity dutiesEntity;
    String jqx;
    String jqdate;
    String fa;
    String sxdd;
    String sxdy;
    /**
     * Amount-like fields such as sxmoney, fine, invoiceprice, surtax and cctax are Strings, so
     * adding them up means parsing first, for example new BigDecimal("1200.50"). That constructor
     * throws on null or on an empty value, so those cases must be handled before the call.
     */
    String sxmoney;
    String sxlr;
    String sxdate;
    String fine;
    String points;
    String key;
    String manual;
    /**
     * Date-like fields such as regdate, njdate, jqdate, sxdate and ccdate are kept as text in
     * whatever format the writer used. No format is enforced, so comparing two of them as Strings
     * only orders them correctly if both use the same zero-padded, year-first layout.
     */
    String regdate;
    String leavefactorydate;
    /**
     * Mileage is text, not a number: "9000" sorts after "10000" in String order because '9' is
     * greater than '1', so numeric comparisons must parse the value first.
     */
    String mileage;
    String color;
    String njdate;
    String engineno;
    String regarea;
    String tradetimes;
    String lasttradedate;
    String invoice;
    String verifysame;
    /**
     * Fields whose names start with a capital letter (CarSourceID, CarMasterId, CarAttributeId and
     * the like) have setters that assign without "this.". That only works because each parameter
     * name differs from its field in the case of the first letter. Renaming a parameter to match
     * its field exactly would make the assignment write the parameter to itself and leave the
     * field unchanged.
     */
    String CarSourceID;
    String CarMasterId;
    String CarMasterName;
    String model2;
    String CarAttributeId;
    String bsxlj;
    String wqxlj;
    String modelId;
    String ghyq;
    String ghsjid;
    String cjhmzt;
    String zhgj;
    String zhpp;
    String zhcs;
    String zhxh;
    String zhxq;
    String zhxlmc;
    String zhmodelid;
    String zhxqid;
    String xsry;
    String CommissionAddB;
    String fatag;
    String famin;

    public String getCarMasterId() {
        return CarMasterId;
    }

    public void setCarMasterId(String carMasterId) {
        CarMasterId = carMasterId;
    }

    public String getCarMasterName() {
        return CarMasterName;
    }

    public void setCarMasterName(String carMasterName) {
        CarMasterName = carMasterName;
    }

    public String getModel2() {
        return model2;
    }

    public void setModel2(String model2) {
        this.model2 = model2;
    }

    String win;
    String sfjk;
    String jkgd;
    String sjd;
    String licensetype;
    String companyid;
    String verifyid;
    String verifycashet;
    String ower;
    String ownerid;
    String ownermobile;
    String consigner;
    String consignerid;
    String consignermobile;
    String drivinglicense;
    String regcert;
    String wzjl;
    String invoiceprice;
    String surtax;
    String cctax;
    String ccdate;
    String qcdbgh;
    String hdImport;
    String hdModelId;
    String orid;
    String ghqjdate;
    String insurer;

    public String getLicensetype() {
        return licensetype;
    }

    public void setLicensetype(String licensetype) {
        this.licensetype = licensetype;
    }

    public String getRegdate() {
        return regdate;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLeavefactorydate() {
        return leavefactorydate;
    }

    public void setLeavefactorydate(String leavefactorydate) {
        this.leavefactorydate = leavefactorydate;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getEngineno() {
        return engineno;
    }

    public void setEngineno(String engineno) {
        this.engineno = engineno;
    }

    public String getCjhmzt() {
        return cjhmzt;
    }

    public void setCjhmzt(String cjhmzt) {
        this.cjhmzt = cjhmzt;
    }

    public String getRegarea() {
        return regarea;
    }

    public void setRegarea(String regarea) {
        this.regarea = regarea;
    }

    public String getTradetimes() {
        return tradetimes;
    }

    public void setTradetimes(String tradetimes) {
        this.tradetimes = tradetimes;
    }

    public String getLasttradedate() {
        return lasttradedate;
    }

    public void setLasttradedate(String lasttradedate) {
        this.lasttradedate = lasttradedate;
    }

    String kind;
    String kind2;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getKind2() {
        return kind2;
    }

    public void setKind2(String kind2) {
        this.kind2 = kind2;
    }

    public String getSfjk() {
        return sfjk;
    }

    public void setSfjk(String sfjk) {
        this.sfjk = sfjk;
    }

    public String getJkgd() {
        return jkgd;
    }

    public void setJkgd(String jkgd) {
        this.jkgd = jkgd;
    }

    public String getSjd() {
        return sjd;
    }

    public void setSjd(String sjd) {
        this.sjd = sjd;
    }

    /**
     * Returns the stored nested object itself rather than a copy, so any change made through it is
     * visible to everyone holding this ProceduresEntity.
     */
    public DutiesEnity getDutiesEntity() {
        return dutiesEntity;
    }

    public void setDutiesEntity(DutiesEnity dutiesEntity) {
        this.dutiesEntity = dutiesEntity;
    }

    public String getWzjl() {
        return wzjl;
    }

    public void setWzjl(String wzjl) {
        this.wzjl = wzjl;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }
    String csmp;

    public String getCsmp() {
        return csmp;
    }

    public void setCsmp(String csmp) {
        this.csmp = csmp;
    }

    public String getSxdd() {
        return sxdd;
    }

    public void setSxdd(String sxdd) {
        this.sxdd = sxdd;
    }

    public String getCarSourceID() {
        return CarSourceID;
    }

    public void setCarSourceID(String carSourceID) {
        CarSourceID = carSourceID;
    }

    /**
     * The accessors are spelled getSUserID and setSUserID, with two leading capitals, so any code
     * that looks these methods up by name must use exactly that spelling.
     */
    String  SUserID;
    public String getSUserID() {
        return SUserID;
    }

    public void setSUserID(String sUserID) {
        SUserID = sUserID;
    }

    public String getCommissionAddB() {
        return CommissionAddB;
    }

    public void setCommissionAddB(String commissionAddB) {
        CommissionAddB = commissionAddB;
    }


    public String getXsry() {
        return xsry;
    }

    public void setXsry(String xsry) {
        this.xsry = xsry;
    }

    public String getOwer() {
        return ower;
    }

    public void setOwer(String ower) {
        this.ower = ower;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public String getOwnermobile() {
        return ownermobile;
    }

    public void setOwnermobile(String ownermobile) {
        this.ownermobile = ownermobile;
    }

    public String getConsigner() {
        return consigner;
    }

    public void setConsigner(String consigner) {
        this.consigner = consigner;
    }

    public String getConsignerid() {
        return consignerid;
    }

    public void setConsignerid(String consignerid) {
        this.consignerid = consignerid;
    }

    public String getConsignermobile() {
        return consignermobile;
    }

    public void setConsignermobile(String consignermobile) {
        this.consignermobile = consignermobile;
    }

    public String getVerifysame() {
        return verifysame;
    }

    public void setVerifysame(String verifysame) {
        this.verifysame = verifysame;
    }

    public String getVerifyid() {
        return verifyid;
    }

    public void setVerifyid(String verifyid) {
        this.verifyid = verifyid;
    }

    public String getVerifycashet() {
        return verifycashet;
    }

    public void setVerifycashet(String verifycashet) {
        this.verifycashet = verifycashet;
    }

    public String getDrivinglicense() {
        return drivinglicense;
    }

    public void setDrivinglicense(String drivinglicense) {
        this.drivinglicense = drivinglicense;
    }

    public String getRegcert() {
        return regcert;
    }

    public void setRegcert(String regcert) {
        this.regcert = regcert;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getInvoiceprice() {
        return invoiceprice;
    }

    public void setInvoiceprice(String invoiceprice) {
        this.invoiceprice = invoiceprice;
    }

    public String getSurtax() {
        return surtax;
    }

    public void setSurtax(String surtax) {
        this.surtax = surtax;
    }

    public String getCctax() {
        return cctax;
    }

    public void setCctax(String cctax) {
        this.cctax = cctax;
    }

    public String getCcdate() {
        return ccdate;
    }

    public void setCcdate(String ccdate) {
        this.ccdate = ccdate;
    }

    public String getManual() {
        return manual;
    }

    public void setManual(String manual) {
        this.manual = manual;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getNjdate() {
        return njdate;
    }

    public void setNjdate(String njdate) {
        this.njdate = njdate;
    }

    public String getJqx() {
        return jqx;
    }

    public void setJqx(String jqx) {
        this.jqx = jqx;
    }

    public String getJqdate() {
        return jqdate;
    }

    public void setJqdate(String jqdate) {
        this.jqdate = jqdate;
    }

    public String getSxdy() {
        return sxdy;
    }

    public void setSxdy(String sxdy) {
        this.sxdy = sxdy;
    }

    public String getSxmoney() {
        return sxmoney;
    }

    public void setSxmoney(String sxmoney) {
        this.sxmoney = sxmoney;
    }

    public String getInsurer() {
        return insurer;
    }

    public void setInsurer(String insurer) {
        this.insurer = insurer;
    }

    public String getSxlr() {
        return sxlr;
    }

    public void setSxlr(String sxlr) {
        this.sxlr = sxlr;
    }

    String CarAttributeName;

    public String getCarAttributeName() {
        return CarAttributeName;
    }

    public void setCarAttributeName(String carAttributeName) {
        CarAttributeName = carAttributeName;
    }

    public String getCarAttributeId() {
        return CarAttributeId;
    }

    public void setCarAttributeId(String carAttributeId) {
        CarAttributeId = carAttributeId;
    }

    public String getZhxq() {
        return zhxq;
    }

    public void setZhxq(String zhxq) {
        this.zhxq = zhxq;
    }

    public String getZhgj() {
        return zhgj;
    }

    public void setZhgj(String zhgj) {
        this.zhgj = zhgj;
    }

    public String getZhpp() {
        return zhpp;
    }

    public void setZhpp(String zhpp) {
        this.zhpp = zhpp;
    }

    public String getZhxlmc() {
        return zhxlmc;
    }

    public void setZhxlmc(String zhxlmc) {
        this.zhxlmc = zhxlmc;
    }

    public String getZhxh() {
        return zhxh;
    }

    public void setZhxh(String zhxh) {
        this.zhxh = zhxh;
    }

    public String getZhcs() {
        return zhcs;
    }

    public void setZhcs(String zhcs) {
        this.zhcs = zhcs;
    }

    public String getHdImport() {
        return hdImport;
    }

    public void setHdImport(String hdImport) {
        this.hdImport = hdImport;
    }

    public String getZhmodelid() {
        return zhmodelid;
    }

    public void setZhmodelid(String zhmodelid) {
        this.zhmodelid = zhmodelid;
    }

    public String getHdModelId() {
        return hdModelId;
    }

    public void setHdModelId(String hdModelId) {
        this.hdModelId = hdModelId;
    }

    public String getZhxqid() {
        return zhxqid;
    }

    public void setZhxqid(String zhxqid) {
        this.zhxqid = zhxqid;
    }


    public String getGhyq() {
        return ghyq;
    }

    public void setGhyq(String ghyq) {
        this.ghyq = ghyq;
    }

    public String getBsxlj() {
        return bsxlj;
    }

    public void setBsxlj(String bsxlj) {
        this.bsxlj = bsxlj;
    }

    public String getWqxlj() {
        return wqxlj;
    }

    public void setWqxlj(String wqxlj) {
        this.wqxlj = wqxlj;
    }

    public String getGhsjid() {
        return ghsjid;
    }

    public void setGhsjid(String ghsjid) {
        this.ghsjid = ghsjid;
    }

    /**
     * ghzddate is declared further down, at the field list near seriesId; this still compiles
     * because a field's scope covers the whole class body.
     */
    public String getGhzddate() {
        return ghzddate;
    }

    public void setGhzddate(String ghzddate) {
        this.ghzddate = ghzddate;
    }

    public String getGhqjdate() {
        return ghqjdate;
    }

    public void setGhqjdate(String ghqjdate) {
        this.ghqjdate = ghqjdate;
    }

    public String getQcdbgh() {
        return qcdbgh;
    }

    public void setQcdbgh(String qcdbgh) {
        this.qcdbgh = qcdbgh;
    }

    public String getOrid() {
        return orid;
    }

    public void setOrid(String orid) {
        this.orid = orid;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    String ghzddate;
    /**
     * Unlike OptionsEntity, which keeps seriesId as an int, this class stores it as a String.
     * Copying from here to there needs Integer.parseInt, which throws NumberFormatException for
     * null or for text like "12a". Copying the other way turns an unset 0 into the text "0" rather
     * than null.
     */
    String seriesId;

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    /**
     * This field is named sqareTire while OptionsEntity uses spareTire, so code that moves the
     * value between the two classes has to map the two names explicitly.
     */
    String sqareTire;

    public String getSqareTire() {
        return sqareTire;
    }

    public void setSqareTire(String sqareTire) {
        this.sqareTire = sqareTire;
    }

    /**
     * This nested SxEntity reference is separate from the flat String fields whose names start
     * with sx, such as sxdd, sxmoney or sxdate; setting one never fills in the other.
     */
    SxEntity sxEntity;

    public SxEntity getSxEntity() {
        return sxEntity;
    }

    public void setSxEntity(SxEntity sxEntity) {
        this.sxEntity = sxEntity;
    }

    String license;

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }
    String gmfs;
    public String getGmfs() {
        return gmfs;
    }

    public void setGmfs(String gmfs) {
        this.gmfs = gmfs;
    }

    public String getTUserID() {
        return TUserID;
    }

    public void setTUserID(String tUserID) {
        TUserID = tUserID;
    }

    /**
     * Declared after its own accessors and named in the same capitalised style as SUserID, so the
     * same exact-spelling rule applies to getTUserID and setTUserID.
     */
    String  TUserID;
    public String getFa() {
        return fa;
    }

    public void setFa(String fa) {
        this.fa = fa;
    }

    /**
     * Null until setSourceEntity runs; getSourceEntity then returns the stored instance, not a
     * copy.
     */
    SourceEntity sourceEntity;

    public String getSxdate() {
        return sxdate;
    }

    public void setSxdate(String sxdate) {
        this.sxdate = sxdate;
    }

    public SourceEntity getSourceEntity() {
        return sourceEntity;
    }

    public void setSourceEntity(SourceEntity sourceEntity) {
        this.sourceEntity = sourceEntity;
    }

    /**
     * Reads mfydEntity, which is declared just below, and returns the stored MfydEnity instance
     * itself.
     */
    public MfydEnity getMfydEntity() {
        return mfydEntity;
    }

    public void setMfydEntity(MfydEnity mfydEntity) {
        this.mfydEntity = mfydEntity;
    }

    MfydEnity mfydEntity;

    /**
     * fatag and famin are stored independently of fa, so setting fa leaves them unchanged and the
     * reverse is also true.
     */
    public String getFatag() {
        return fatag;
    }

    public void setFatag(String fatag) {
        this.fatag = fatag;
    }
    public String getFamin() {
        return famin;
    }

    /**
     * Like every setter here, this accepts null, and passing null clears any value that was set
     * earlier.
     */
    public void setFamin(String famin) {
        this.famin = famin;
    }

}
